package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.CategoryGridAdapter;
import com.dravifen.tiktikvideostatus.model.VideoFeedResponse;

import g.K;
import g.b_2;
import g.d_2;

/**
 * Fills the grid when the success flag is 1; any other value or a failure leaves it as it was.
 */
class VideoFeedCallback implements d_2<VideoFeedResponse> {

    final HomeFragment fragment;
    final RecyclerView recyclerView;



    VideoFeedCallback(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void a(b_2<VideoFeedResponse> call, K<VideoFeedResponse> response) {
        if (response.a().getSuccess()==1){
            // One response backs both the adapter and the listener so grid positions match.
            recyclerView.setAdapter(new CategoryGridAdapter(fragment.context, response.a().getVideos(), new VideoFeedItemClickListener(this, response)));
        }
    }

    /**
     * Failures are dropped silently.
     */
    @Override
    public void a(b_2<VideoFeedResponse> call, Throwable ignored) {
    }
}
