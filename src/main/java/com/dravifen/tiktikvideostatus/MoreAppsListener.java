package com.dravifen.tiktikvideostatus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the developer's Play Store listing; appTitle serves as the developer id.
 */
class MoreAppsListener implements View.OnClickListener {
    final FBAdsActivity activity;

    MoreAppsListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // appTitle is read at click time and appended as-is as the developer id query value.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + SplashLaunchActivity.appTitle)));
    }
}
