/*
 * Takes a freshly loaded unified native ad, keeps it as the single shared ad in
 * SplashLaunchActivity.admobNativeAd, and shows it in the given container. The ad is bound to a
 * view inflated from R.layout.ad_unified by SplashLaunchActivity.populateNativeAdView, and that
 * view then replaces whatever the container held.
 */
package com.dravifen.tiktikvideostatus;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

final class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final FrameLayout adContainer;
    final Activity activity;


    NativeAdLoadListener(FrameLayout adContainer, Activity activity) {
        this.adContainer = adContainer;
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {

        // The previous shared ad is destroyed before its reference is overwritten, since nothing
        // here can reach it after the assignment.
        UnifiedNativeAd previousAd = SplashLaunchActivity.admobNativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        SplashLaunchActivity.admobNativeAd = ad;

        FrameLayout frameLayout = adContainer;
        frameLayout.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        SplashLaunchActivity.populateNativeAdView(ad, adView);
        // Clearing first leaves exactly one ad view in the container, even after repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }
}
