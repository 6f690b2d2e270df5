/*
 * Stand-in for Google Mobile Ads' InterstitialAd (not served here): it never loads, so isLoaded() is
 * always false and show() shows nothing; a load reports no fill to the listener on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad: fails with no fill, told to the listener set by the time it runs. */
    public void loadAd(AdRequest request) {
        // No check for an unset ad unit id; the real loadAd throws.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    /** Sets the listener. */
    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** Whether an ad is loaded: never. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the ad: there is none, so nothing shows. */
    public void show() {
    }
}
