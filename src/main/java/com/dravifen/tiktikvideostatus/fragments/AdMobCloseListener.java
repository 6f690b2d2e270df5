/*
 * Reacts to the AdMob interstitial closing. It requests a fresh ad for the next time, then opens
 * the video intent the trending fragment stored before showing the ad.
 */
package com.dravifen.tiktikvideostatus.fragments;

import com.dravifen.tiktikvideostatus.SplashLaunchActivity;

class AdMobCloseListener extends com.google.android.gms.ads.AdListener {
    final TrendingFragment fragment;

    AdMobCloseListener(TrendingFragment trendingFragment) {
        fragment = trendingFragment;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        SplashLaunchActivity.admobInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        fragment.startActivity(fragment.pendingIntent);
    }
}
