/*
 * A Retrofit callback that binds a VideoEntryResponse to the trending RecyclerView through a
 * TrendingAdapter. The adapter gets a TrendingVideosItemClickListener built from this callback and
 * the same response, so a tap can reach both the fragment and the video list.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.TrendingAdapter;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

class TrendingVideosCallback implements Callback<VideoEntryResponse> {

    final HomeFragment fragment;
    final RecyclerView recyclerView;


    TrendingVideosCallback(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Call<VideoEntryResponse> call, Response<VideoEntryResponse> response) {
        // The list is bound only when a body is present and its success flag is exactly 1. Any
        // other flag, an empty body or onFailure leaves the current list untouched.
        if (response.body() != null && response.body().getSuccess() == 1) {

            // Logs the number of videos at verbose level before the adapter is built.
            Log.v("getsizee", "" + response.body().getVideos().size());
            // Setting this adapter replaces any previous trending list on the RecyclerView.
            recyclerView.setAdapter(new TrendingAdapter(fragment.context, response.body().getVideos(), new TrendingVideosItemClickListener(this, response)));

        }
    }

    @Override
    public void onFailure(Call<VideoEntryResponse> call, Throwable ignored) {
    }
}
