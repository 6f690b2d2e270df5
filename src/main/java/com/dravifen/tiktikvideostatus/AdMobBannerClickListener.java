package com.dravifen.tiktikvideostatus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the Play Store page of bannerPackageNames[index], the app on the AdMob banner's
 * fallback image.
 */
class AdMobBannerClickListener implements View.OnClickListener {
    final AdMobBannerFallbackListener listener;
    final int index;

    AdMobBannerClickListener(AdMobBannerFallbackListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // index must lie within bannerPackageNames, which is read at click time, so later changes
        // to the array change the target.
        listener.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + SplashLaunchActivity.bannerPackageNames[index])));
    }
}
