/*
 * Stand-in for Google Mobile Ads' VideoController.VideoLifecycleCallbacks (not served here).
 */
package com.google.android.gms.ads.n;

public abstract class a_2 {

    /** The video ended. */
    public void a() {
    }
}
