/*
 * Stand-in for Facebook Audience Network's AdError (not served here): why a load failed.
 */
package com.facebook.ads;

/**
 * NO_FILL is package-private here; in Audience Network it is public.
 */
public class AdError {

    /** No ad was there to serve; every load here ends with it. */
    static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
