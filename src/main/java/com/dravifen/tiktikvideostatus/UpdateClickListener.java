/*
 * Tap handler for the update dialog's button on SplashLaunchActivity; it keeps that dialog so it
 * can close it before leaving the app.
 */
package com.dravifen.tiktikvideostatus;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Closes the update dialog and opens this app's Play Store page.
 */
class UpdateClickListener implements View.OnClickListener {
    final SplashLaunchActivity activity;
    final Dialog dialog;

    UpdateClickListener(SplashLaunchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the launch means the dialog is already gone if the user comes back to
        // this screen.
        dialog.dismiss();
        // The link is built from getPackageName, so it points at the id the app is installed
        // under.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
