/*
 * When the shared AdMob interstitial closes, this listener reloads it with a fresh AdRequest and
 * starts the intent stored in the more-video activity's intent field, which must already be set.
 */
package com.dravifen.tiktikvideostatus;

import com.google.android.gms.ads.AdRequest;

class MoreVideoAdmobCloseListener extends com.google.android.gms.ads.AdListener {
    final tiktik_MoreVideoActivity activity;

    MoreVideoAdmobCloseListener(tiktik_MoreVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        SplashLaunchActivity.admobInterstitialAd.loadAd(new AdRequest.Builder().build());
        this.activity.startActivity(this.activity.intent);
    }
}
