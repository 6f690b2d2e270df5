package com.dravifen.tiktikvideostatus.fragments;

import com.dravifen.tiktikvideostatus.SplashLaunchActivity;

/**
 * AdMob counterpart of InterstitialDismissListener. It requests a fresh interstitial and then
 * opens the pending video.
 */
class AdMobCloseListener extends com.google.android.gms.ads.b_2 {
    final TrendingFragment fragment;

    AdMobCloseListener(TrendingFragment trendingFragment) {
        fragment = trendingFragment;
    }

    @Override
    public void a() {
        super.a();
        SplashLaunchActivity.admobInterstitialAd.a(new com.google.android.gms.ads.d_2.a_2().a());
        fragment.a(fragment.pendingIntent);
    }
}
