/*
 * When the shared static AdMob interstitial closes, this listener starts loading it again with a
 * fresh request and then starts MainActivity from the held FBAdsActivity.
 */
package com.dravifen.tiktikvideostatus;

import android.content.Intent;

import com.google.android.gms.ads.AdRequest;

class FBAdsAdmobCloseListener extends com.google.android.gms.ads.AdListener {
    final FBAdsActivity activity;

    FBAdsAdmobCloseListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // The reload comes before navigation because a closed interstitial must be loaded again
        // before it can be shown again.
        SplashLaunchActivity.admobInterstitialAd.loadAd(new AdRequest.Builder().build());
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
    }
}
