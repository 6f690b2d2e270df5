package com.dravifen.tiktikvideostatus;

/**
 * AdMob close listener: it loads the next interstitial and then starts the intent stored on the
 * activity.
 */
class MoreVideoAdmobCloseListener extends com.google.android.gms.ads.b_2 {
    final tiktik_MoreVideoActivity activity;

    MoreVideoAdmobCloseListener(tiktik_MoreVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
        // A new ad request is built and loaded so the shared interstitial is ready for next time.
        SplashLaunchActivity.admobInterstitialAd.a(new com.google.android.gms.ads.d_2.a_2().a());
        this.activity.startActivity(this.activity.intent);
    }
}
