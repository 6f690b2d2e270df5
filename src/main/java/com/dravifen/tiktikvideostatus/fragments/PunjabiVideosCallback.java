/*
 * A Retrofit callback that binds a RecentResponse to the Punjabi RecyclerView through a
 * CategoryListAdapter. Taps go to a PunjabiVideosItemClickListener that holds this callback, for
 * access to the fragment, and the response, for the list of videos.
 */
package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.CategoryListAdapter;
import com.dravifen.tiktikvideostatus.model.RecentResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Shows Punjabi videos only when the success flag is exactly 1; failures leave the list as it was.
 */
class PunjabiVideosCallback implements Callback<RecentResponse> {

    final HomeFragment fragment;
    final RecyclerView recyclerView;



    PunjabiVideosCallback(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Call<RecentResponse> call, Response<RecentResponse> response) {
        if (response.body() != null && response.body().getSuccess()==1){
            // The new adapter replaces any earlier list. The adapter and the listener use the same
            // getVideos() list, so a tapped row position is a valid index into it.
            recyclerView.setAdapter(new CategoryListAdapter(fragment.context, response.body().getVideos(), new PunjabiVideosItemClickListener(this, response)));
        }
    }

    @Override
    public void onFailure(Call<RecentResponse> call, Throwable ignored) {
    }
}
