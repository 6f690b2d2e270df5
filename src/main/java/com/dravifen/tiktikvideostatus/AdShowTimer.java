/*
 * When the countdown ends, it hides SplashLaunchActivity's shared loading dialog if that dialog is
 * showing. It then shows the shared facebookInterstitialAd and prints any exception thrown; ticks
 * do nothing.
 */
package com.dravifen.tiktikvideostatus;

import android.os.CountDownTimer;

final class AdShowTimer extends CountDownTimer {

    AdShowTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

        if (SplashLaunchActivity.loadingDialog.isShowing()) {
            SplashLaunchActivity.loadingDialog.dismiss();
        }

        try {
            SplashLaunchActivity.facebookInterstitialAd.show();
        } catch (Exception av) {
            av.printStackTrace();
        }
    }
}
