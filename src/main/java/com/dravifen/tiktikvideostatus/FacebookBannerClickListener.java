package com.dravifen.tiktikvideostatus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the Play Store page of bannerPackageNames[index], the app on the Facebook banner's
 * fallback image.
 */
class FacebookBannerClickListener implements View.OnClickListener {
    final FacebookBannerAdListener listener;
    final int index;

    FacebookBannerClickListener(FacebookBannerAdListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // index is resolved against bannerPackageNames, not nativePackageNames, at click time, and
        // must lie within that array.
        listener.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + SplashLaunchActivity.bannerPackageNames[index])));
    }
}
