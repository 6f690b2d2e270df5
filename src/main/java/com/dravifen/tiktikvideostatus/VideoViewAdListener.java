/*
 * Listens for the Facebook interstitial being dismissed and only reloads the static
 * SplashLaunchActivity.facebookInterstitialAd so that a new ad is requested; it navigates nowhere.
 */
package com.dravifen.tiktikvideostatus;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class VideoViewAdListener extends AbstractAdListener
{
    final tiktik_VideoViewActivity videoActivity;

    VideoViewAdListener(tiktik_VideoViewActivity activity)
    {
        videoActivity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        super.onInterstitialDismissed(ad);
        SplashLaunchActivity.facebookInterstitialAd.loadAd();
    }
}
