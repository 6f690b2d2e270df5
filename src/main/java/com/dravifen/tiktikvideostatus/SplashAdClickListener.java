/*
 * Splash-screen click handler that moves on to FBAdsActivity, going through an interstitial when
 * one is ready. For "fb" or "admob" with a loaded interstitial, it calls the matching loading
 * helper on the activity, installs a listener built with this handler on the shared static ad, and
 * starts nothing itself. Otherwise, it starts FBAdsActivity with a fade transition.
 */
package com.dravifen.tiktikvideostatus;

import android.content.Intent;
import android.view.View;

class SplashAdClickListener implements View.OnClickListener {
    final SplashLaunchActivity activity;

    SplashAdClickListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View  v) {
        if (SplashLaunchActivity.adNetworkName.equals("fb")) {
            if (SplashLaunchActivity.facebookInterstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingForNative(activity);
                SplashLaunchActivity.facebookInterstitialAd.setAdListener(new FbAdDismissListener(this));
            } else {
                activity.startActivity(new Intent(activity, FBAdsActivity.class));
                // overridePendingTransition has to come right after startActivity for the fade to
                // apply to that transition.
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {
            if (SplashLaunchActivity.admobInterstitialAd.isLoaded()) {
                SplashLaunchActivity.showAdLoadingForInterstitial(activity);
                SplashLaunchActivity.admobInterstitialAd.setAdListener(new GoogleAdClosedListener(this));
            } else {
                activity.startActivity(new Intent(activity, FBAdsActivity.class));
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        } else {
            activity.startActivity(new Intent(activity, FBAdsActivity.class));
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
