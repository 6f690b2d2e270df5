/*
 * Stand-in for Google Mobile Ads' MobileAds (not served here): start-up of the ad service, which
 * has nothing to start; the listener form calls back on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private MobileAds() {
    }

    /** Starts the service with an app id: nothing to do. */
    public static void initialize(Context context, String appId) {
    }

    /** Starts the service and tells the listener it is done. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
