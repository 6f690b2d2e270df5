/*
 * Tap handler for one promoted-app slot on SplashLaunchActivity, fixed to slot index 4 rather than
 * taking the index as an argument.
 */
package com.dravifen.tiktikvideostatus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the Play Store page of the fifth promoted app (bannerPackageNames[4]).
 */
class FifthAdClickListener implements View.OnClickListener {
    final SplashLaunchActivity activity;

    FifthAdClickListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The static array is read when tapped, so it must hold at least five entries by then;
        // ACTION_VIEW lets the system pick the handler.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + SplashLaunchActivity.bannerPackageNames[4])));
    }
}
