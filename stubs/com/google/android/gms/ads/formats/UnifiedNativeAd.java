/*
 * Stand-in for Google Mobile Ads' UnifiedNativeAd (not served here): a native ad and its assets.
 * No ad is ever served, so none is ever made.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public abstract class UnifiedNativeAd {

    /** Releases the ad. */
    public abstract void a();

    /** The advertiser, or null. */
    public abstract String b();

    /** The body text, or null. */
    public abstract String c();

    /** The call-to-action text, or null. */
    public abstract String d();

    /** The headline. */
    public abstract String e();

    /** The icon, or null. */
    public abstract NativeAd.Image f();

    /** The price, or null. */
    public abstract String h();

    /** The star rating, or null. */
    public abstract Double i();

    /** The store, or null. */
    public abstract String j();

    /** The ad's video. */
    public abstract VideoController k();

    /** Told when a native ad has loaded. */
    public interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
