/*
 * Tap handler on FBAdsActivity that passes developerBlogUrl to the system as a view intent.
 */
package com.dravifen.tiktikvideostatus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the privacy policy page (developerBlogUrl) in the browser.
 */
class PrivacyPolicyListener implements View.OnClickListener {
    final FBAdsActivity activity;

    PrivacyPolicyListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The static URL is read at tap time, not at construction, so a value set later is the one
        // opened.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SplashLaunchActivity.developerBlogUrl)));
    }
}
