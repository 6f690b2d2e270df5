/*
 * Listens for the AdMob interstitial closing and only reloads the static
 * SplashLaunchActivity.admobInterstitialAd with a default request; it starts no activity.
 */
package com.dravifen.tiktikvideostatus;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class VideoViewAdClosedListener extends AdListener
{
    final tiktik_VideoViewActivity videoActivity;

    VideoViewAdClosedListener(tiktik_VideoViewActivity activity)
    {
        videoActivity = activity;
    }

    @Override
    public void onAdClosed()
    {
        super.onAdClosed();
        SplashLaunchActivity.admobInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
