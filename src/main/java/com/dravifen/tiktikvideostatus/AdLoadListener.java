/*
 * Receives the mobile ads SDK's initialization-complete callback for the splash activity and
 * ignores it; the stored activity reference is not read anywhere in this class.
 */
package com.dravifen.tiktikvideostatus;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdLoadListener implements OnInitializationCompleteListener {
    final SplashLaunchActivity activity;

    AdLoadListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // The callback result is not used.
    }
}
