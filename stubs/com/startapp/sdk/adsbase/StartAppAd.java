/*
 * Stand-in for StartApp's StartAppAd (not served here): there are no ads, so showAd shows nothing
 * and returns false.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {

    public static boolean showAd(Context context) {
        return false;
    }
}
