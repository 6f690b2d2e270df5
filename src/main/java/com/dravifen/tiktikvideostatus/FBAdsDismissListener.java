/*
 * When a Facebook interstitial is dismissed, this listener starts loading the shared static
 * interstitial again and then starts MainActivity from the held FBAdsActivity; other ad events
 * keep the base class behaviour.
 */
package com.dravifen.tiktikvideostatus;

import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class FBAdsDismissListener extends AbstractAdListener {
    final FBAdsActivity activity;

    FBAdsDismissListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        SplashLaunchActivity.facebookInterstitialAd.loadAd();
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
    }
}
