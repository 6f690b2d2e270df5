package com.dravifen.tiktikvideostatus.fragments;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.TrendingAdapter;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;

import g.K;
import g.b_2;
import g.d_2;

/**
 * Fills the trending list when the success flag is 1; other values and failures leave it
 * untouched.
 */
class TrendingCallback implements d_2<VideoEntryResponse> {

    final HomeFragment fragment;
    final RecyclerView recyclerView;


    TrendingCallback(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void a(b_2<VideoEntryResponse> call, K<VideoEntryResponse> response) {
        if (response.a().getSuccess() == 1) {

            // Logs the item count for debugging only; nothing depends on it.
            Log.v("getsizee", "" + response.a().getVideos().size());
            // The listener gets the same response as the adapter so positions line up.
            recyclerView.setAdapter(new TrendingAdapter(fragment.context, response.a().getVideos(), new TrendingItemClickListener(this, response)));

        }
    }

    /**
     * Failures are swallowed and the list keeps what it showed before.
     */
    @Override
    public void a(b_2<VideoEntryResponse> call, Throwable ignored) {
    }
}
