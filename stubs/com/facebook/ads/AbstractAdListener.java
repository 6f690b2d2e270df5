/*
 * Stand-in for Facebook Audience Network's AbstractAdListener (not served here): banner and
 * interstitial callbacks with empty bodies.
 */
package com.facebook.ads;

public abstract class AbstractAdListener {

    /** The ad failed to load. */
    public void onError(Ad ad, AdError adError) {
    }

    /** The ad loaded. */
    public void onAdLoaded(Ad ad) {
    }

    /** The interstitial was closed. */
    public void onInterstitialDismissed(Ad ad) {
    }
}
