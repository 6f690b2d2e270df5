/*
 * Tap handler on FBAdsActivity that hands this app's store link to whatever app the user picks for
 * sharing text.
 */
package com.dravifen.tiktikvideostatus;

import android.content.Intent;
import android.view.View;

/**
 * Sends this app's Play Store link as plain text.
 */
class ShareAppListener implements View.OnClickListener {
    final FBAdsActivity activity;

    ShareAppListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // getPackageName makes the link follow the id the app is installed under.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The text/plain type is what lets the system offer every app that accepts shared text.
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
    }
}
