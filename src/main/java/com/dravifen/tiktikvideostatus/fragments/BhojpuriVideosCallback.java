/*
 * Handles a video list reply by putting a CategoryAdapter on the RecyclerView the callback was
 * built with. Taps go to a listener that keeps the same response.
 */
package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.CategoryAdapter;
import com.dravifen.tiktikvideostatus.model.VideoListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills one given RecyclerView with Bhojpuri videos, so several of these callbacks can run side by
 * side on one HomeFragment.
 */
class BhojpuriVideosCallback implements Callback<VideoListResponse> {
    final RecyclerView recyclerView;
    final HomeFragment fragment;

    BhojpuriVideosCallback(HomeFragment homeFragment, RecyclerView recyclerView) {
        this.fragment = homeFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        // Only a present body with success equal to 1 sets an adapter. Any other reply, like a
        // failure, leaves the list as it was and shows no message.
        if (response.body() != null && response.body().getSuccess() == 1) {
            recyclerView.setAdapter(new CategoryAdapter(fragment.context, response.body().getVideos(), new BhojpuriVideosItemClickListener(this, response)));
        }
    }

    @Override
    public void onFailure(Call<VideoListResponse> call, Throwable t) {
    }
}
