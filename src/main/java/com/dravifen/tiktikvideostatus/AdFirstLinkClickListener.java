/*
 * Click listener for the first promoted card: it keeps the category response it was built with and
 * passes it to the callback, which opens entry 0's link.
 */
package com.dravifen.tiktikvideostatus;

import android.view.View;

import retrofit2.Response;

class AdFirstLinkClickListener implements View.OnClickListener {
    final VideoViewAdsCallback adsCallback;
    final Response response;

    AdFirstLinkClickListener(VideoViewAdsCallback adsCallback, Response response) {
        this.adsCallback = adsCallback;
        this.response = response;
    }

    @Override
    public final void onClick(View it) {
        this.adsCallback.openFirstAdLink(this.response, it);
    }
}
