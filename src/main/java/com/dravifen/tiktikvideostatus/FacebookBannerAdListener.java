/*
 * Handles a Facebook banner's outcome. A successful load reveals the layout that
 * loadFacebookBanner hid before loading. An error instead shows the separate fallback ImageView,
 * with a random drawable from bannerImageIds loaded by Glide and a click listener that receives
 * the same index.
 */
package com.dravifen.tiktikvideostatus;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import java.util.Random;

final class FacebookBannerAdListener extends AbstractAdListener {
  final RelativeLayout layout;
  final ImageView fallbackImage;
  final Context context;

  FacebookBannerAdListener(RelativeLayout relativeLayout, Context context, ImageView imageView) {
    layout = relativeLayout;
    this.context = context;
    this.fallbackImage = imageView;
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    super.onError(ad, adError);
    try {
      Resources resources = this.context.getResources();
      float px = resources.getDisplayMetrics().density;
      int randomFromTo = 0;
      // randomFromTo is 0, so this is nextInt(10): an index from 0 to 9 into the 10-entry array.
      int newRandomFromTo = randomFromTo + new Random().nextInt(10 - randomFromTo);
      fallbackImage.setVisibility(View.VISIBLE);
      Glide.with(this.context)
          .load(SplashLaunchActivity.bannerImageIds[newRandomFromTo])
          .into(fallbackImage);
      fallbackImage.setOnClickListener(new FacebookBannerClickListener(this, newRandomFromTo));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        // Only a successful load makes the banner layout visible; on error it stays hidden and the
        // fallback image is shown instead.
        layout.setVisibility(View.VISIBLE);
    }
}
