/*
 * Reacts to banner ad events for one screen. On a failed load it shows a randomly picked local
 * image from SplashLaunchActivity.bannerImageIds in the fallback ImageView, hides the ad
 * container, and attaches a click listener built with the drawn index. When an ad loads or opens,
 * the fallback image is hidden.
 */
package com.dravifen.tiktikvideostatus;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;

import java.util.Random;

final class BannerAdListener extends AdListener {
    final Activity activity;
    final ImageView imageView;
    final FrameLayout container;

    BannerAdListener(Activity activity, ImageView imageView, FrameLayout container) {
        super();
        this.activity = activity;
        this.imageView = imageView;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        try {

            Random ran = new Random();
            int a = 0;
            int b = 10;

            // nextInt(10) plus 0 gives an index from 0 to 9, so a draw of 7 loads
            // bannerImageIds[7]; an array shorter than ten entries lands in the catch below.
            int x = ran.nextInt(b) + a;

            Glide.with(activity)
                    .load(Integer.valueOf(SplashLaunchActivity.bannerImageIds[x]))
                    .into(imageView);

            imageView.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);

            imageView.setOnClickListener(new ImageClickListener(this, x));

        } catch (Exception av) {
            av.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // A loaded banner replaces the fallback image, so only the image is hidden; the
        // container's visibility is not changed here.
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        imageView.setVisibility(View.GONE);
    }
}
