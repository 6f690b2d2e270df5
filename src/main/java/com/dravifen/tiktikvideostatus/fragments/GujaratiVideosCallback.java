/*
 * A Retrofit callback that fills the Gujarati row with a VideoAdapter2 built from a
 * VideoDataResponse. Each item tap goes to a GujaratiVideosItemClickListener that holds this
 * callback, for the fragment's context, and the response, for the videos.
 */
package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.VideoAdapter2;
import com.dravifen.tiktikvideostatus.model.VideoDataResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

class GujaratiVideosCallback implements Callback<VideoDataResponse> {

    final HomeFragment fragment;
    final RecyclerView recyclerView;


    GujaratiVideosCallback(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Call<VideoDataResponse> call, Response<VideoDataResponse> response) {
        // The adapter is replaced only when a body is present with a success flag of exactly 1.
        // Any other flag, an empty body or a call to onFailure leaves the current list in place.
        if (response.body() != null && response.body().getSuccess() == 1) {
            recyclerView.setAdapter(new VideoAdapter2(fragment.context, response.body().getVideos(), new GujaratiVideosItemClickListener(this, response)));
        }
    }

    @Override
    public void onFailure(Call<VideoDataResponse> call, Throwable ignored) {
    }
}
