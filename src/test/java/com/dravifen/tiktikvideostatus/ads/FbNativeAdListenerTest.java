/*
 * Checks that an FbNativeAdListener shows an ad row once its native ad loads. The test builds a
 * FacebookAdAdapter over an empty VideoAdapter, makes a holder for view type 900 and calls
 * onAdLoaded itself rather than loading an ad.
 */
package com.dravifen.tiktikvideostatus.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dravifen.tiktikvideostatus.adapter.VideoAdapter;
import com.facebook.ads.NativeAd;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An ad row of the lists once its native ad loads (the ad service's stand-in never fills one, so the test hands it over). */
@RunWith(RobolectricTestRunner.class)
public class FbNativeAdListenerTest {

    @Test
    public void loadedAdShowsItsRow() {
        Context context = RuntimeEnvironment.getApplication();
        FacebookAdAdapter adapter = FacebookAdAdapter.FacebookAdAdapterBuilder.create("ad", new VideoAdapter(context, List.of(), position -> { }), 5).build();
        // The cast needs view type 900 to give an AdViewHolder; any other holder makes it throw
        // ClassCastException.
        FacebookAdAdapter.AdViewHolder holder = (FacebookAdAdapter.AdViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 900);
        NativeAd ad = new NativeAd(context, "ad");
        new FbNativeAdListener(adapter, holder, ad).onAdLoaded(ad);
        assertEquals(View.VISIBLE, holder.adContainer.getVisibility());
        assertTrue(holder.adLoaded);
    }
}
