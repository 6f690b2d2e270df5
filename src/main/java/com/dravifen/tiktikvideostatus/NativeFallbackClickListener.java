package com.dravifen.tiktikvideostatus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the Play Store page of nativePackageNames[index], the app on the Facebook native ad's
 * fallback image.
 */
class NativeFallbackClickListener implements View.OnClickListener {
    final FacebookNativeAdListener listener;
    final int index;

    NativeFallbackClickListener(FacebookNativeAdListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Unlike the banner listeners, this one indexes nativePackageNames. index must lie within
        // that array at click time.
        listener.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + SplashLaunchActivity.nativePackageNames[index])));
    }
}
