/*
 * Tap handler for one promoted-app slot shown by FBAdsActivity, fixed to slot index 2 rather than
 * taking the index as an argument.
 */
package com.dravifen.tiktikvideostatus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the Play Store page of the third promoted app (bannerPackageNames[2]).
 */
class AdSlot2ClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    AdSlot2ClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The array must hold at least three entries by the time of the tap; ACTION_VIEW lets the
        // system choose the app that opens the link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + SplashLaunchActivity.bannerPackageNames[2])));
    }
}
