package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.CategoryListAdapter;
import com.dravifen.tiktikvideostatus.model.RecentResponse;

import g.K;
import g.b_2;
import g.d_2;

/**
 * Shows recent videos only when the success flag is exactly 1; failures leave the list as it was.
 */
class RecentCallback implements d_2<RecentResponse> {

    final HomeFragment fragment;
    final RecyclerView recyclerView;



    RecentCallback(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void a(b_2<RecentResponse> call, K<RecentResponse> response) {
        if (response.a().getSuccess()==1){
            // The same response feeds both the adapter and the listener so taps map to the right
            // item.
            recyclerView.setAdapter(new CategoryListAdapter(fragment.context, response.a().getVideos(), new RecentItemClickListener(this, response)));
        }
    }

    /**
     * Errors are ignored and the list stays unchanged.
     */
    @Override
    public void a(b_2<RecentResponse> call, Throwable ignored) {
    }
}
