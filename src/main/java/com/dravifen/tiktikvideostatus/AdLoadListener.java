package com.dravifen.tiktikvideostatus;

/**
 * AdMob callback that takes a status and does nothing with it, so nothing waits on its result.
 */
class AdLoadListener implements com.google.android.gms.ads.d.c_2 {
    final SplashLaunchActivity activity;

    AdLoadListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.google.android.gms.ads.d.b_2 status) {
        // The callback result is not used.
    }
}
