/*
 * Picasso Target used by AdMobBannerFallbackListener: once a bitmap arrives, it gives the owner's
 * layout the stored minimum height and sets the bitmap as that layout's background. A failed load
 * and the placeholder stage change nothing.
 */
package com.dravifen.tiktikvideostatus;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class PicassoHeightTarget implements Target {
    final AdMobBannerFallbackListener owner;
    final int                       minHeight;

    PicassoHeightTarget(AdMobBannerFallbackListener owner, int minHeight) {
        this.owner = owner;
        this.minHeight = minHeight;
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // no-op
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        owner.layout.setMinimumHeight(minHeight);
        Drawable d = new BitmapDrawable(bitmap);
        owner.layout.setBackground(d);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        // no-op
    }
}
