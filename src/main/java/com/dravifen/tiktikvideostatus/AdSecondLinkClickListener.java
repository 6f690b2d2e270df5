/*
 * Click listener for the second promoted card: it keeps the category response it was built with
 * and passes it to the callback, which opens entry 1's link.
 */
package com.dravifen.tiktikvideostatus;

import android.view.View;

import retrofit2.Response;

class AdSecondLinkClickListener implements View.OnClickListener {
    final VideoViewAdsCallback adsCallback;
    final Response response;

    AdSecondLinkClickListener(VideoViewAdsCallback adsCallback, Response response) {
        this.adsCallback = adsCallback;
        this.response = response;
    }

    @Override
    public final void onClick(View it) {
        this.adsCallback.openSecondAdLink(this.response, it);
    }
}
