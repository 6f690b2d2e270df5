/*
 * When a Facebook interstitial is dismissed, this listener reloads the shared static interstitial
 * and starts the intent stored in the more-video activity's intent field, so that field must be
 * set before the ad is shown.
 */
package com.dravifen.tiktikvideostatus;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class MoreVideoAdDismissListener extends AbstractAdListener {
    final tiktik_MoreVideoActivity activity;

    MoreVideoAdDismissListener(tiktik_MoreVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        SplashLaunchActivity.facebookInterstitialAd.loadAd();
        this.activity.startActivity(this.activity.intent);
    }
}
