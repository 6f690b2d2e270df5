/*
 * Tap handler for one promoted-app slot shown by FBAdsActivity, fixed to slot index 0 rather than
 * taking the index as an argument.
 */
package com.dravifen.tiktikvideostatus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the Play Store page of the first promoted app (bannerPackageNames[0]).
 */
class AdSlot0ClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    AdSlot0ClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The array must hold an entry at index 0 by the time of the tap; ACTION_VIEW lets the
        // system choose the app that opens the link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + SplashLaunchActivity.bannerPackageNames[0])));
    }
}
