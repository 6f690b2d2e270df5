/*
 * Stand-in for Google Mobile Ads' formats.NativeAd (not served here): holds the image type of an
 * ad's assets.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    /** An image asset of an ad. */
    public abstract static class Image {

        /** The image to draw. */
        public abstract Drawable getDrawable();
    }
}
