/*
 * Stand-in for Facebook Audience Network's AdSize (not served here): the banner size.
 */
package com.facebook.ads;

public final class AdSize {

    /** A full-width banner 50 dp high. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
