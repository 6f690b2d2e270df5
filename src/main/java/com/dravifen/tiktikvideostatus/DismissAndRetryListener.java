/*
 * Click handler that dismisses its dialog and then calls initLaunchScreen on the splash activity
 * again, so that activity's launch setup runs another time.
 */
package com.dravifen.tiktikvideostatus;

import android.app.Dialog;
import android.view.View;

class DismissAndRetryListener implements View.OnClickListener {
    final SplashLaunchActivity activity;
    final Dialog            dialog;

    DismissAndRetryListener(SplashLaunchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog   = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.initLaunchScreen();
    }
}
