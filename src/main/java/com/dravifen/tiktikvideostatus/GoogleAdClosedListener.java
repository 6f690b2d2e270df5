/*
 * When the AdMob interstitial closes, reloads the static SplashLaunchActivity.admobInterstitialAd
 * with a default AdRequest, then starts FBAdsActivity from the holder's activity with fade-in and
 * fade-out animations.
 */
package com.dravifen.tiktikvideostatus;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class GoogleAdClosedListener extends AdListener
{
    final SplashAdClickListener holder;

    GoogleAdClosedListener(SplashAdClickListener holder)
    {
        this.holder = holder;
    }

    @Override
    public void onAdClosed()
    {
        super.onAdClosed();
        SplashLaunchActivity.admobInterstitialAd.loadAd(new AdRequest.Builder().build());
        holder.activity.startActivity(new Intent(holder.activity, FBAdsActivity.class));
        holder.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
