package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.TrendingAdapter2;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;

import g.K;
import g.b_2;
import g.d_2;

/**
 * Fills the entry list when the success flag is 1; otherwise, or on failure, the list is left as
 * it was.
 */
class VideoEntryCallback implements d_2<VideoEntryResponse> {

    final HomeFragment fragment;
    final RecyclerView recyclerView;


    VideoEntryCallback(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void a(b_2<VideoEntryResponse> call, K<VideoEntryResponse> response) {
        // Only exactly 1 counts as success.
        if (response.a().getSuccess() == 1) {

            // Adapter and click listener share one response so tap positions match the rows.
            recyclerView.setAdapter(new TrendingAdapter2(fragment.context, response.a().getVideos(), new VideoEntryItemClickListener(this, response)));

        }
    }

    /**
     * Errors are ignored and the list keeps its earlier contents.
     */
    @Override
    public void a(b_2<VideoEntryResponse> call, Throwable ignored) {
    }
}
