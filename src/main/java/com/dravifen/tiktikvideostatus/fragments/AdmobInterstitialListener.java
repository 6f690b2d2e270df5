/*
 * Reloads the AdMob interstitial kept statically on SplashLaunchActivity with a fresh request when
 * the ad closes, then opens the intent that the home fragment holds in moreVideoIntent at that
 * moment.
 */
package com.dravifen.tiktikvideostatus.fragments;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.dravifen.tiktikvideostatus.SplashLaunchActivity;

class AdmobInterstitialListener extends AdListener {

    final HomeFragment fragment;

    AdmobInterstitialListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    // Reloads the interstitial with a fresh request, then opens the pending video.
    @Override
    public void onAdClosed() {
        super.onAdClosed();

        SplashLaunchActivity.admobInterstitialAd.loadAd(new AdRequest.Builder().build());
        fragment.openVideo(fragment.moreVideoIntent);

    }
}
