/*
 * Stand-in for Google Mobile Ads' OnInitializationCompleteListener (not served here): told when
 * the ad service has started.
 */
package com.google.android.gms.ads.d;

public interface c_2 {

    void a(b_2 status);
}
