/*
 * Mixes Facebook native ad rows into another adapter's list: after every adItemInterval data rows,
 * one extra row of view type 900 holds an ad. Every other row is mapped back to the wrapped
 * adapter's position before being passed on. Instances come from
 * FacebookAdAdapterBuilder.create(...).build(), which fills a NativeAdsConfig with defaults.
 * Binding an ad row starts a NativeAd load, and an FbNativeAdListener fills the AdViewHolder when
 * it finishes. If a GridLayoutManager is set, the constructor checks the interval against its span
 * count and installs a GridSpanSizeLookup.
 */
package com.dravifen.tiktikvideostatus.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.adapter.wrapper.WrapperAdapter;

public class FacebookAdAdapter
        extends WrapperAdapter {

    private final NativeAdsConfig config;

    // Every (adItemInterval + 1)-th row is an ad; map a row back to the wrapped adapter's position.
    private int toDataPosition(int position) {
        // Example with adItemInterval 4: rows 4 and 9 are ads, and row 7 maps to 7 - 8/5 = 6;
        // callers pass only non-ad rows.
        return position - ((position + 1) / (config.adItemInterval + 1));
    }

    boolean isAdPosition(int position) {
        // With adItemInterval 4, (position + 1) % 5 is zero at rows 4, 9 and 14, so each ad
        // follows four data rows.
        return (position + 1) % (config.adItemInterval + 1) == 0;
    }

    /**
     * Skipped without a layout manager. Otherwise adItemInterval must divide evenly by
     * getSpanCount(): a span count of 3 accepts 6 and rejects 4, and the constructor throws.
     */
    private void validateColumns() {
        GridLayoutManager layoutManager = config.layoutManager;
        if (layoutManager == null) {
            return;
        }

        int columns = layoutManager.getSpanCount();
        if (config.adItemInterval % columns == 0) {
            return;
        }

        throw new IllegalArgumentException(String.format("The adItemInterval (%d) is not divisible by number of columns in GridLayoutManager (%d)", config.adItemInterval, columns));
    }

    private void attachSpanSizeLookup() {
        GridLayoutManager layoutManager = config.layoutManager;
        if (layoutManager == null) {
            return;
        }

        GridLayoutManager.SpanSizeLookup delegate = layoutManager.getSpanSizeLookup();
        GridLayoutManager.SpanSizeLookup lookup = new GridSpanSizeLookup(this, delegate);
        config.layoutManager.setSpanSizeLookup(lookup);
    }


    @Override
    public int getItemViewType(int position) {
        if (isAdPosition(position)) {
            // onCreateViewHolder and onBindViewHolder treat any view type of 900 as an ad row.
            return 900;
        }
        return super.getItemViewType(toDataPosition(position));
    }

    private FacebookAdAdapter(NativeAdsConfig config) {
        super(config.adapter);
        this.config = config;
        // The check runs before the span lookup is installed, so an interval that fails it throws
        // before the layout manager is changed.
        validateColumns();
        attachSpanSizeLookup();
    }

    @Override
    public int getItemCount() {
        int totalItems = super.getItemCount();
        // Adds one ad per full group of adItemInterval items: 8 items with interval 4 give 8 + 2 =
        // 10 rows, with ads at 4 and 9; 7 items give 8 rows. An interval of 0 makes this division
        // throw ArithmeticException.
        return totalItems + (totalItems / config.adItemInterval);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 900) {
            loadNativeAd(holder);
        } else {
            super.onBindViewHolder(holder, toDataPosition(position));
        }
    }

    private RecyclerView.ViewHolder createAdViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View container = inflater.inflate(this.config.layoutResId, parent, false);
        // The outline layout must contain config.containerResId; the card goes inside it, and
        // AdViewHolder looks up every ad view from the outer container.
        ViewGroup adContainer = container.findViewById(this.config.containerResId);
        CardView adView = (CardView) inflater.inflate( R.layout.recycler_fb_x_native_ads_item, parent, false);
        adContainer.addView(adView);
        return new AdViewHolder(container);
    }

    private void loadNativeAd(RecyclerView.ViewHolder holder) {
        AdViewHolder adHolder = (AdViewHolder) holder;
        // With reloadEachBind false, a holder whose ad has loaded keeps it. adLoaded is set only
        // after a successful load, so a holder whose load failed tries again on its next bind.
        if (!this.config.reloadEachBind && adHolder.adLoaded) {
            return;
        }
        // Each load creates a new NativeAd whose listener writes only into this holder; the
        // holder's previous ad is released first.
        if (adHolder.nativeAd != null) {
            adHolder.nativeAd.destroy();
        }
        NativeAd nativeAd = new NativeAd(adHolder.getContext(), this.config.adId);
        adHolder.nativeAd = nativeAd;
        NativeAdListener adListener = new FbNativeAdListener(this, adHolder, nativeAd);
        nativeAd.setAdListener(adListener);
        nativeAd.loadAd();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 900) {
            return createAdViewHolder(parent);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        TextView bodyView;
        Button ctaButton;
        MediaView mediaView;

        CardView adContainer;

        LinearLayout choicesContainer;
        ImageView iconView;
        TextView socialContextView;

        TextView titleView;

        AdViewHolder(View view) {
            super(view);
            adContainer = view.findViewById(R.id.fb_native_ad_container);
            iconView = view.findViewById(R.id.native_ad_icon);
            titleView = view.findViewById(R.id.native_ad_title);
            mediaView = view.findViewById(R.id.native_ad_media);
            socialContextView = view.findViewById(R.id.native_ad_social_context);
            bodyView = view.findViewById(R.id.native_ad_body);
            ctaButton = view.findViewById(R.id.native_ad_call_to_action);
            choicesContainer = view.findViewById(R.id.ad_choices_container);
            adLoaded = false;
        }

        Context getContext() {
            // Needs R.id.fb_native_ad_container in the inflated layout; the NativeAd and the
            // AdOptionsView are built with this context.
            return adContainer.getContext();
        }
        boolean adLoaded;
        NativeAd nativeAd;
    }


    /**
     * The builder fills this and the adapter keeps the same instance; a field the builder does not
     * assign, such as layoutManager, keeps its Java default.
     */
    private static class NativeAdsConfig {
        RecyclerView.Adapter adapter;
        String adId;
        int adItemInterval;
        int containerResId;

        GridLayoutManager layoutManager;
        int layoutResId;
        boolean reloadEachBind;
    }

    public static class FacebookAdAdapterBuilder {
        private final NativeAdsConfig config;

        private FacebookAdAdapterBuilder(NativeAdsConfig config) {
            this.config = config;
        }

        public static FacebookAdAdapterBuilder create(String adId, RecyclerView.Adapter adapter, int adItemInterval) {
            NativeAdsConfig config = new NativeAdsConfig();
            config.adId = adId;
            config.adapter = adapter;
            config.adItemInterval = adItemInterval;
            config.layoutResId = R.layout.recycler_fb_x_native_ad_outline;
            config.containerResId = R.id.ad_container;
            // Defaults are the bundled outline layout, its container id, and a fresh ad load on
            // every bind.
            config.reloadEachBind = true;
            return new FacebookAdAdapterBuilder(config);
        }

        public FacebookAdAdapter build() {
            return new FacebookAdAdapter(this.config);
        }
    }


}
