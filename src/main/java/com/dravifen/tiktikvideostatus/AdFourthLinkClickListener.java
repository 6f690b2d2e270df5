/*
 * Click listener for the fourth promoted card: it keeps the category response it was built with
 * and passes it to the callback, which opens entry 3's link.
 */
package com.dravifen.tiktikvideostatus;

import android.view.View;

import retrofit2.Response;

class AdFourthLinkClickListener implements View.OnClickListener {
    final VideoViewAdsCallback adsCallback;
    final Response response;

    AdFourthLinkClickListener(VideoViewAdsCallback adsCallback, Response response) {
        this.adsCallback = adsCallback;
        this.response = response;
    }

    @Override
    public final void onClick(View it) {
        this.adsCallback.openFourthAdLink(this.response, it);
    }
}
