/*
 * A Retrofit callback that turns a VideoSearchResponse into a SavedAdapter on the Marathi
 * RecyclerView. Each item click is handled by a MarathiVideosItemClickListener that holds this
 * callback, for the fragment and its context, together with the response object itself.
 */
package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.SavedAdapter;
import com.dravifen.tiktikvideostatus.model.VideoSearchResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Fills the Marathi row when the request returns; a response whose success flag is not 1 leaves
 * the list unchanged.
 */
class MarathiVideosCallback implements Callback<VideoSearchResponse> {

    final HomeFragment fragment;
    final RecyclerView recyclerView;



    MarathiVideosCallback(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Call<VideoSearchResponse> call, Response<VideoSearchResponse> response) {
        if (response.body() != null && response.body().getSuccess()==1){

            // A fresh adapter replaces whatever the list showed before. The body is known to be
            // non-null here, and the listener depends on that when it reads the response later.
            recyclerView.setAdapter(new SavedAdapter(fragment.context, response.body().getVideos(), new MarathiVideosItemClickListener(this, response)));
        }
    }

    @Override
    public void onFailure(Call<VideoSearchResponse> call, Throwable ignored) {
    }
}
