/*
 * Fills the trending list once the request returns. On success it builds a SearchAdapter2 whose
 * taps go to TrendingItemClickListener. It then wraps that adapter in FacebookAdAdapter or
 * AdMobAdapter, as SplashLaunchActivity.adNetworkName selects, before setting it on the fragment's
 * RecyclerView.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.view.View;
import android.widget.Toast;

import com.dravifen.tiktikvideostatus.SplashLaunchActivity;
import com.dravifen.tiktikvideostatus.adapter.SearchAdapter2;
import com.dravifen.tiktikvideostatus.admob.AdMobAdapter;
import com.dravifen.tiktikvideostatus.ads.FacebookAdAdapter;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TrendingCallback implements Callback<VideoEntryResponse> {
    final TrendingFragment fragment;

    TrendingCallback(TrendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<VideoEntryResponse> call, Response<VideoEntryResponse> response) {
        // With no body or a non-1 success value nothing changes, and the progress bar keeps
        // spinning.
        if (response.body() != null && response.body().getSuccess() == 1) {
            fragment.progressBar.setVisibility(View.GONE);
            // The adapter holds the list from the body while the listener keeps the whole
            // response, so both index the same videos.
            SearchAdapter2 searchAdapter = new SearchAdapter2(fragment.context, response.body().getVideos(), new TrendingItemClickListener(this, response));
            // "fb" selects the Facebook builder with the native id and 5. "admob" selects AdMob
            // with its native unit id, "medium" and an item interval of 4. Any other value uses
            // the plain adapter with no wrapper.
            if (SplashLaunchActivity.adNetworkName.equals("fb")) {
                FacebookAdAdapter mAdapter = FacebookAdAdapter.FacebookAdAdapterBuilder.create(SplashLaunchActivity.facebookNativeId, searchAdapter, 5).build();
                fragment.recyclerView.setAdapter(mAdapter);
            } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {
                AdMobAdapter.AdMobAdapterBuilder adMobAdapter = AdMobAdapter.AdMobAdapterBuilder.create(SplashLaunchActivity.admobNativeUnitId, searchAdapter, "medium");
                adMobAdapter.setItemInterval(4);
                AdMobAdapter mAdapter2 = adMobAdapter.build();
                fragment.recyclerView.setAdapter(mAdapter2);
            } else {
                fragment.recyclerView.setAdapter(searchAdapter);
            }
        }
    }

    /**
     * A failed request stops the spinner and tells the user.
     */
    @Override
    public void onFailure(Call<VideoEntryResponse> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
    }
}
