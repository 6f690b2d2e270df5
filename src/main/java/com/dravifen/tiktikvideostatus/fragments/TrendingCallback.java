package com.dravifen.tiktikvideostatus.fragments;

import android.view.View;

import com.dravifen.tiktikvideostatus.SplashLaunchActivity;
import com.dravifen.tiktikvideostatus.adapter.SearchAdapter2;
import com.dravifen.tiktikvideostatus.admobads.AdMobAdapter;
import com.dravifen.tiktikvideostatus.fbads.FacebookAdAdapter;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;

/**
 * Handles the trending feed response and chooses whether native ads are interleaved, based on the
 * configured network name.
 */
class TrendingCallback implements g.d_2<VideoEntryResponse> {
    final TrendingFragment fragment;

    TrendingCallback(TrendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(g.b_2<VideoEntryResponse> call, g.K<VideoEntryResponse> response) {
        // On failure or a non-1 success value nothing changes, and the progress bar keeps
        // spinning.
        if (response.a() != null && response.a().getSuccess() == 1) {
            fragment.progressBar.setVisibility(View.GONE);
            SearchAdapter2 searchAdapter = new SearchAdapter2(fragment.context, response.a().getVideos(), new TrendingItemClickListener(this, response));
            if (SplashLaunchActivity.adNetworkName.equals("fb")) {
                // The Facebook wrapper is given 5 as its interval argument, while AdMob below uses
                // 4. The two networks therefore space ads differently.
                FacebookAdAdapter mAdapter = FacebookAdAdapter.FacebookAdAdapterBuilder.of(SplashLaunchActivity.facebookNativeId, searchAdapter, 5).build();
                fragment.recyclerView.setAdapter(mAdapter);
            } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {
                AdMobAdapter.AdMobAdapterBuilder adMobAdapter = AdMobAdapter.AdMobAdapterBuilder.of(SplashLaunchActivity.admobNativeUnitId, searchAdapter, "medium");
                adMobAdapter.setInterval(4);
                AdMobAdapter mAdapter2 = adMobAdapter.build();
                fragment.recyclerView.setAdapter(mAdapter2);
            } else {
                fragment.recyclerView.setAdapter(searchAdapter);
            }
        }
    }

    @Override
    public void a(g.b_2<VideoEntryResponse> call, Throwable t) {
    }
}
