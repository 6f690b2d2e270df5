package com.dravifen.tiktikvideostatus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's Play Store page so the user can rate it.
 */
class RateUsListener implements View.OnClickListener {
    final FBAdsActivity activity;

    RateUsListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getPackageName gives this app's own id, so the link follows the application id with no
        // hard-coded name.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
