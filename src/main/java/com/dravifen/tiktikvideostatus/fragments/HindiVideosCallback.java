/*
 * A Retrofit callback that binds a VideoEntryResponse to the Hindi RecyclerView through a
 * TrendingAdapter2. Taps are routed to a HindiVideosItemClickListener, which keeps this callback
 * for access to the fragment and the response for the video list.
 */
package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.TrendingAdapter2;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Fills the Hindi row when the success flag is 1; otherwise, or on failure, the list is left as
 * it was.
 */
class HindiVideosCallback implements Callback<VideoEntryResponse> {

    final HomeFragment fragment;
    final RecyclerView recyclerView;


    HindiVideosCallback(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Call<VideoEntryResponse> call, Response<VideoEntryResponse> response) {
        if (response.body() != null && response.body().getSuccess() == 1) {

            // The adapter and the listener both read the same getVideos() list, so a row position
            // and a list index point to the same video. A later successful response swaps in a new
            // adapter.
            recyclerView.setAdapter(new TrendingAdapter2(fragment.context, response.body().getVideos(), new HindiVideosItemClickListener(this, response)));

        }
    }

    @Override
    public void onFailure(Call<VideoEntryResponse> call, Throwable ignored) {
    }
}
