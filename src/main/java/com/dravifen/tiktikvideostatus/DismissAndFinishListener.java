/*
 * Click handler that dismisses its dialog and then finishes the splash activity, so the dialog is
 * closed before the activity hosting it goes away.
 */
package com.dravifen.tiktikvideostatus;

import android.app.Dialog;
import android.view.View;

class DismissAndFinishListener implements View.OnClickListener {
    final SplashLaunchActivity activity;
    final Dialog            dialog;

    DismissAndFinishListener(SplashLaunchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog   = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
