/*
 * Reloads the shared Facebook interstitial on SplashLaunchActivity when it is dismissed. It then
 * opens whatever intent the home fragment holds in moreVideoIntent, which is read only at
 * dismissal, so that field has to be set before the ad is shown.
 */
package com.dravifen.tiktikvideostatus.fragments;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.dravifen.tiktikvideostatus.SplashLaunchActivity;

class FacebookInterstitialListener extends AbstractAdListener {

    final HomeFragment fragment;

    FacebookInterstitialListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);

        SplashLaunchActivity.facebookInterstitialAd.loadAd();
        fragment.openVideo(fragment.moreVideoIntent);
    }
}
