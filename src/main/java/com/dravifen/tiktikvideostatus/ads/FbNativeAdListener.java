/*
 * Receives the load result of one NativeAd that was created for one AdViewHolder, and writes it
 * into that holder. On success it fills the text views, installs the ad options view and registers
 * the views for interaction. On error it hides the holder's container.
 */
package com.dravifen.tiktikvideostatus.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.Arrays;
import java.util.List;

class FbNativeAdListener implements NativeAdListener {
    final FacebookAdAdapter.AdViewHolder holder;
    final NativeAd nativeAd;
    final FacebookAdAdapter owner;

    FbNativeAdListener(FacebookAdAdapter owner, FacebookAdAdapter.AdViewHolder holder, NativeAd nativeAd) {
        this.owner = owner;
        this.holder = holder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // There is no check against nativeAd here, so any error sent to this listener hides the
        // row, and adLoaded stays false.
        this.holder.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Load callbacks for any ad other than the one this listener was built with are ignored.
        if (ad != this.nativeAd) {
            return;
        }
        this.holder.adContainer.setVisibility(View.VISIBLE);
        this.holder.titleView.setText(this.nativeAd.getAdvertiserName());
        this.holder.socialContextView.setText(this.nativeAd.getAdSocialContext());
        this.holder.bodyView.setText(this.nativeAd.getAdBodyText());
        this.holder.ctaButton.setText(this.nativeAd.getAdCallToAction());
        AdOptionsView adOptionsView = new AdOptionsView(this.holder.getContext(), this.nativeAd, null);
        // Cleared first, so binding the same holder again does not add a second options view.
        this.holder.choicesContainer.removeAllViews();
        this.holder.choicesContainer.addView(adOptionsView);
        // The title and the button, where the layout holds them, are the ad's clickable views.
        List<View> clickableViews = Arrays.asList(this.holder.titleView, this.holder.ctaButton);
        this.nativeAd.registerViewForInteraction(
                this.holder.adContainer,
                this.holder.mediaView,
                this.holder.iconView,
                clickableViews
        );
        // Set last, so loadNativeAd with reloadEachBind false skips only holders whose load
        // reached this point.
        this.holder.adLoaded = true;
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
