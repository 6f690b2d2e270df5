/*
 * Retrofit callback for HomeFragment that fills a RecyclerView with a RecentAdapter when the
 * server reports success. Any other reply, and any failure, leaves the list unchanged.
 */
package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.RecentAdapter;
import com.dravifen.tiktikvideostatus.model.TrendingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class KannadaVideosCallback implements Callback<TrendingResponse> {
    final HomeFragment fragment;
    final RecyclerView recyclerView;

    KannadaVideosCallback(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Call<TrendingResponse> call, Response<TrendingResponse> response) {
        // Both checks are needed, because a missing body or a success code other than 1 skips the
        // update.
        if (response.body() != null && response.body().getSuccess() == 1) {
            // The item click listener is built from this callback and from the same response whose
            // videos the adapter shows.
            recyclerView.setAdapter(new RecentAdapter(fragment.context, response.body().getVideos(), new KannadaVideosItemClickListener(this, response)));

        }
    }

    @Override
    public void onFailure(Call<TrendingResponse> call, Throwable t) {
    }
}
