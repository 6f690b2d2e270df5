/*
 * Stand-in for Google Mobile Ads' UnifiedNativeAd (not served here): a native ad and its assets.
 * No ad is ever served, so none is ever made.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public abstract class UnifiedNativeAd {

    /** Releases the ad. */
    public abstract void destroy();

    /** The advertiser, or null. */
    public abstract String getAdvertiser();

    /** The body text, or null. */
    public abstract String getBody();

    /** The call-to-action text, or null. */
    public abstract String getCallToAction();

    /** The headline. */
    public abstract String getHeadline();

    /** The icon, or null. */
    public abstract NativeAd.Image getIcon();

    /** The price, or null. */
    public abstract String getPrice();

    /** The star rating, or null. */
    public abstract Double getStarRating();

    /** The store, or null. */
    public abstract String getStore();

    /** The ad's video. */
    public abstract VideoController getVideoController();

    /** Told when a native ad has loaded. */
    public interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
