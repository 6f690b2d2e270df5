package com.dravifen.tiktikvideostatus.fragments;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.dravifen.tiktikvideostatus.SplashLaunchActivity;

/**
 * Listener for the shared interstitial; its override runs when the ad closes.
 */
class AdmobInterstitialListener extends b_2 {

    final HomeFragment fragment;

    AdmobInterstitialListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    // Reloads the interstitial with a fresh request, then opens the pending video.
    @Override
    public void a() {
        super.a();

        // A new request is built each time so the next showing has a loaded ad.
        SplashLaunchActivity.admobInterstitialAd.a(new d_2.a_2().a());
        // Uses the intent parked on the fragment before the ad appeared.
        fragment.openVideo(fragment.moreVideoIntent);

    }
}
