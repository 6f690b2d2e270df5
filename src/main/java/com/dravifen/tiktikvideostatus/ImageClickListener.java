package com.dravifen.tiktikvideostatus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the Play Store page of bannerPackageNames[index], the app on the AdMob native ad's
 * fallback image.
 */
class ImageClickListener implements View.OnClickListener {
    final BannerAdListener listener;
    final int index;

    ImageClickListener(BannerAdListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The launch goes through listener.activity. index must lie within bannerPackageNames,
        // which is read at click time, not at construction.
        listener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + SplashLaunchActivity.bannerPackageNames[index])));
    }
}
