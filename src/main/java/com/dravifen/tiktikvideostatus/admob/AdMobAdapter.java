package com.dravifen.tiktikvideostatus.admob;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.SplashLaunchActivity;
import com.dravifen.tiktikvideostatus.adapter.wrapper.WrapperAdapter;

/**
 * AdMob twin of FacebookAdAdapter: inserts a native ad row (ad_unified) after every itemInterval
 * rows of the wrapped adapter. itemInterval must be nonzero, because getItemCount divides by it.
 */
public class AdMobAdapter
        extends WrapperAdapter {

    private final String adUnitId;
    private final int itemInterval;

    /**
     * The constructor is private; instances come only from AdMobAdapterBuilder.build().
     */
    private AdMobAdapter(String adUnitId, RecyclerView.Adapter adapter, int itemInterval) {
        super(adapter);
        this.adUnitId = adUnitId;
        this.itemInterval = itemInterval;
    }

    // Same cycle as FacebookAdAdapter: every (itemInterval + 1)-th row is an ad.
    private int toDataPosition(int position) {
        // With itemInterval 3, rows 3, 7 and 11 are ads, and row 4 maps to data item 4 - 5/4 = 3.
        return position - ((position + 1) / (itemInterval + 1));
    }

    boolean isAdPosition(int position) {
        return (position + 1) % (itemInterval + 1) == 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAdPosition(position)) {
            // 900 marks ad rows, as in FacebookAdAdapter.
            return 900;
        }
        return super.getItemViewType(toDataPosition(position));
    }

    @Override
    public int getItemCount() {
        int totalItems = super.getItemCount();
        // There is one ad per full interval. With interval 3, 10 items give 13 rows, and 9 items
        // give 12 rows, the last being an ad.
        return totalItems + (totalItems / itemInterval);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The wrapped adapter must not use view type 900, or its rows would be inflated as ads.
        if (viewType == 900) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 900) {
            loadNativeAd((AdViewHolder) holder);
        } else {
            super.onBindViewHolder(holder, toDataPosition(position));
        }
    }

    /**
     * Requests a new ad on every bind; its listener writes only into this holder's view.
     */
    private void loadNativeAd(AdViewHolder holder) {
        // The listener is tied to the view, not the position, so a recycled holder can still
        // receive a result from an earlier load.
        AdRowListener listener = new AdRowListener(holder.adView);
        AdLoader.Builder builder = new AdLoader.Builder(holder.adView.getContext(), adUnitId);
        builder.forUnifiedNativeAd(listener);
        builder.withAdListener(listener);
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * The inflated ad_unified root must be a UnifiedNativeAdView, or this cast fails.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {
        UnifiedNativeAdView adView;

        AdViewHolder(View view) {
            super(view);
            adView = (UnifiedNativeAdView) view;
        }
    }

    /**
     * Fills the row when its ad loads and hides the row when the load fails.
     */
    static class AdRowListener extends AdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
        final UnifiedNativeAdView adView;

        AdRowListener(UnifiedNativeAdView adView) {
            this.adView = adView;
        }

        @Override
        public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
            SplashLaunchActivity.populateNativeAdView(ad, adView);
            // The height is restored because onAdFailedToLoad may have set it to 0 on this
            // recycled view.
            adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            adView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // A GONE row still takes its height in a RecyclerView, so the height is dropped too.
            adView.getLayoutParams().height = 0;
            adView.setVisibility(View.GONE);
        }
    }

    public static class AdMobAdapterBuilder {
        private final String adUnitId;
        private final RecyclerView.Adapter adapter;
        private int itemInterval;

        private AdMobAdapterBuilder(String adUnitId, RecyclerView.Adapter adapter) {
            this.adUnitId = adUnitId;
            this.adapter = adapter;
        }

        /**
         * adSize is taken for the callers' sake; the ad_unified layout sets the ad's size.
         */
        public static AdMobAdapterBuilder create(String adUnitId, RecyclerView.Adapter adapter, String adSize) {
            return new AdMobAdapterBuilder(adUnitId, adapter);
        }

        /**
         * This must be set to 1 or more before build(). The default 0 makes getItemCount divide by
         * zero, and -1 makes the modulo divide by zero.
         */
        public void setItemInterval(int itemInterval) {
            this.itemInterval = itemInterval;
        }

        public AdMobAdapter build() {
            return new AdMobAdapter(adUnitId, adapter, itemInterval);
        }
    }
}
