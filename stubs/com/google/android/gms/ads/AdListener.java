/*
 * Stand-in for Google Mobile Ads' AdListener (not served here): the callbacks an ad reports to.
 * Every body is empty; subclasses override the ones they need.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The ad failed to load; the code says why. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad was clicked. */
    public void onAdClicked() {
    }

    /** The user left the app from the ad. */
    public void onAdLeftApplication() {
    }

    /** The ad loaded. */
    public void onAdLoaded() {
    }

    /** The ad opened. */
    public void onAdOpened() {
    }
}
