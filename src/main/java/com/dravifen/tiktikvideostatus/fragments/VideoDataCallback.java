package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.VideoAdapter2;
import com.dravifen.tiktikvideostatus.model.VideoDataResponse;

import g.K;
import g.b_2;
import g.d_2;

/**
 * Shows videos only when the success flag is exactly 1; otherwise, or on failure, the list stays
 * unchanged.
 */
class VideoDataCallback implements d_2<VideoDataResponse> {

    final HomeFragment fragment;
    final RecyclerView recyclerView;


    VideoDataCallback(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void a(b_2<VideoDataResponse> call, K<VideoDataResponse> response) {
        if (response.a().getSuccess() == 1) {
            // The adapter and listener share one response, keeping tap positions consistent with
            // the rows.
            recyclerView.setAdapter(new VideoAdapter2(fragment.context, response.a().getVideos(), new VideoItemClickListener(this, response)));
        }
    }

    /**
     * Network errors are ignored with no retry or message.
     */
    @Override
    public void a(b_2<VideoDataResponse> call, Throwable ignored) {
    }
}
