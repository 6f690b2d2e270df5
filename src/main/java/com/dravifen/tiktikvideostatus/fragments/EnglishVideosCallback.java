/*
 * A Retrofit callback that binds a VideoFeedResponse to the given RecyclerView through a
 * CategoryGridAdapter. The adapter gets a click listener built from this callback and the same
 * response, and taps later reach the fragment through it.
 */
package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.CategoryGridAdapter;
import com.dravifen.tiktikvideostatus.model.VideoFeedResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Fills the English row when the success flag is 1; any other value or a failure leaves it as it was.
 */
class EnglishVideosCallback implements Callback<VideoFeedResponse> {

    final HomeFragment fragment;
    final RecyclerView recyclerView;



    EnglishVideosCallback(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Call<VideoFeedResponse> call, Response<VideoFeedResponse> response) {
        if (response.body() != null && response.body().getSuccess()==1){
            // A new adapter replaces any list shown before. The listener keeps the whole response,
            // so a tapped position indexes the same video list that the adapter displays.
            recyclerView.setAdapter(new CategoryGridAdapter(fragment.context, response.body().getVideos(), new EnglishVideosItemClickListener(this, response)));
        }
    }

    @Override
    public void onFailure(Call<VideoFeedResponse> call, Throwable ignored) {
    }
}
