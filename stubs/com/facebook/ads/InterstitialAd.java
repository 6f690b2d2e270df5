/*
 * Stand-in for Facebook Audience Network's InterstitialAd (not served here): it never loads, so
 * isAdLoaded() is always false; a load ends in the listener's onError on the main thread.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private AbstractAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    /** Loads an ad: fails, told to the listener set by the time it runs. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void setAdListener(AbstractAdListener adListener) {
        this.adListener = adListener;
    }

    /** Shows the ad: there is none, so nothing shows and false is returned. */
    public boolean show() {
        return false;
    }
}
