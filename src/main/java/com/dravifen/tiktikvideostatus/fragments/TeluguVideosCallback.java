/*
 * A Retrofit callback that binds a ChannelResponse to the Telugu RecyclerView through a
 * CategoryAdapter2. Clicks go to a TeluguVideosItemClickListener, which keeps this callback to
 * reach the fragment and the response to find the tapped video.
 */
package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.CategoryAdapter2;
import com.dravifen.tiktikvideostatus.model.ChannelResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Fills the Telugu row when the success flag is 1; otherwise, or on failure, the list is left
 * unchanged.
 */
class TeluguVideosCallback implements Callback<ChannelResponse> {

    final HomeFragment fragment;
    final RecyclerView recyclerView;



    TeluguVideosCallback(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Call<ChannelResponse> call, Response<ChannelResponse> response) {
        if (response.body() != null && response.body().getSuccess()==1){
            // A new adapter replaces the previous list. The adapter and the listener read the same
            // getVideos() list, so the row positions and the list indexes line up.
            recyclerView.setAdapter(new CategoryAdapter2(fragment.context, response.body().getVideos(), new TeluguVideosItemClickListener(this, response)));
        }
    }

    @Override
    public void onFailure(Call<ChannelResponse> call, Throwable ignored) {
    }
}
