/*
 * Click handler that only dismisses the dialog it was built with; the activity reference is held
 * but never used, and the clicked view is ignored.
 */
package com.dravifen.tiktikvideostatus;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final SplashLaunchActivity activity;
    final Dialog dialog;

    DismissDialogListener(SplashLaunchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View  view) {
        dialog.dismiss();
    }
}
