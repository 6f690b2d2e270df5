package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.SavedAdapter;
import com.dravifen.tiktikvideostatus.model.VideoSearchResponse;

import g.K;
import g.b_2;
import g.d_2;

/**
 * Fills the search list when the request returns; a response whose success flag is not 1 leaves
 * the list unchanged.
 */
class VideoSearchCallback implements d_2<VideoSearchResponse> {

    final HomeFragment fragment;
    final RecyclerView recyclerView;



    VideoSearchCallback(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void a(b_2<VideoSearchResponse> call, K<VideoSearchResponse> response) {
        // Only a success value of exactly 1 counts; any other value shows nothing.
        if (response.a().getSuccess()==1){

            // The whole response is handed to the click listener so taps index into the same video
            // list the adapter shows.
            recyclerView.setAdapter(new SavedAdapter(fragment.context, response.a().getVideos(), new SearchItemClickListener(this, response)));
        }
    }

    /**
     * Failures are dropped silently and the list keeps its previous contents.
     */
    @Override
    public void a(b_2<VideoSearchResponse> call, Throwable ignored) {
    }
}
