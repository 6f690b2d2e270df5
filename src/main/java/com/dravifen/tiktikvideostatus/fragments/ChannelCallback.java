package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.CategoryAdapter2;
import com.dravifen.tiktikvideostatus.model.ChannelResponse;

import g.K;
import g.b_2;
import g.d_2;

/**
 * Fills the channel list when the success flag is 1; otherwise, or on failure, the list is left
 * unchanged.
 */
class ChannelCallback implements d_2<ChannelResponse> {

    final HomeFragment fragment;
    final RecyclerView recyclerView;



    ChannelCallback(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void a(b_2<ChannelResponse> call, K<ChannelResponse> response) {
        if (response.a().getSuccess()==1){
            // Adapter and listener share one response so positions stay aligned.
            recyclerView.setAdapter(new CategoryAdapter2(fragment.context, response.a().getVideos(), new ChannelItemClickListener(this, response)));
        }
    }

    /**
     * Failures are ignored with no retry.
     */
    @Override
    public void a(b_2<ChannelResponse> call, Throwable ignored) {
    }
}
