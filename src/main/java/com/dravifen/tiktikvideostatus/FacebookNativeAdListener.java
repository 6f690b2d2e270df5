/*
 * Settles a Facebook native ad request started by loadFacebookNativeAd, which first shows the
 * container and a running shimmer. Either outcome stops and hides the shimmer. On load it hides
 * the fallback image, renders the ad as a 300-height native view and adds it to the container. On
 * error it hides the container and shows a random drawable from nativeImageIds, with a click
 * listener that receives the same index.
 */
package com.dravifen.tiktikvideostatus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Random;

final class FacebookNativeAdListener implements NativeAdListener {
    final Context context;
    final ImageView imageView;
    final RelativeLayout layout;
    final ShimmerFrameLayout shimmerLayout;
    /**
     * The ad being loaded; onAdLoaded renders this instance, not the Ad passed to the callback.
     */
    final NativeAd nativeAd;

    FacebookNativeAdListener(Context context, ImageView fallbackImage, RelativeLayout nativeContainerLayout, ShimmerFrameLayout shimmerFrameLayout, NativeAd nativeAd) {
        this.context = context;
        this.imageView = fallbackImage;
        this.layout = nativeContainerLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.nativeAd = nativeAd;
    }

    private void loadFallbackImage() {
        try {
            int randomFromTo = 0;
            // randomFromTo is 0, so nextInt(10) yields 0 to 9, matching the 10 entries of
            // nativeImageIds.
            int newRandomFromTo = randomFromTo + new Random().nextInt(10 - randomFromTo);
            Glide.with(context).load(SplashLaunchActivity.nativeImageIds[newRandomFromTo]).into(imageView);
            layout.setVisibility(View.GONE);
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new NativeFallbackClickListener(this, newRandomFromTo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        imageView.setVisibility(View.GONE);
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
        // The container is not made visible here because loadFacebookNativeAd already made it
        // visible before loading.
        layout.addView(adView);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        loadFallbackImage();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
