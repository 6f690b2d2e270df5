/*
 * When the Facebook interstitial is dismissed, reloads the static interstitial held by
 * SplashLaunchActivity, then opens FBAdsActivity from the holder's activity with a fade
 * transition.
 */
package com.dravifen.tiktikvideostatus;

import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class FbAdDismissListener extends AbstractAdListener
{
    final SplashAdClickListener holder;

    FbAdDismissListener(SplashAdClickListener holder)
    {
        this.holder = holder;
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        super.onInterstitialDismissed(ad);
        // Requests a new ad into the same static instance so it can be shown again later.
        SplashLaunchActivity.facebookInterstitialAd.loadAd();
        holder.activity.startActivity(new Intent(holder.activity, FBAdsActivity.class));
        holder.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
