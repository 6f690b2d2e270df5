/*
 * When the Facebook interstitial is dismissed, this requests a new one for the next tap. It then
 * starts the video intent the trending fragment stored before showing the ad.
 */
package com.dravifen.tiktikvideostatus.fragments;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.dravifen.tiktikvideostatus.SplashLaunchActivity;

class InterstitialDismissListener extends AbstractAdListener {
    final TrendingFragment fragment;

    InterstitialDismissListener(TrendingFragment trendingFragment) {
        fragment = trendingFragment;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        SplashLaunchActivity.facebookInterstitialAd.loadAd();
        fragment.startActivity(fragment.pendingIntent);
    }
}
