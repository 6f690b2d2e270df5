package com.dravifen.tiktikvideostatus;

import android.content.Intent;

/**
 * AdMob close listener for the FBAds screen; it reloads the interstitial, then opens MainActivity.
 */
class FBAdsAdmobCloseListener extends com.google.android.gms.ads.b_2 {
    final FBAdsActivity activity;

    FBAdsAdmobCloseListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
        // The reload comes before navigation so the shared ad is being fetched while the next
        // screen opens.
        SplashLaunchActivity.admobInterstitialAd.a(new com.google.android.gms.ads.d_2.a_2().a());
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
    }
}
