package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.CategoryAdapter;
import com.dravifen.tiktikvideostatus.model.VideoListResponse;

/**
 * Fills one given RecyclerView with a tag's videos, so several of these callbacks can run side by
 * side on one HomeFragment.
 */
class TagCallback implements g.d_2<VideoListResponse> {
    final RecyclerView recyclerView;
    final HomeFragment fragment;

    TagCallback(HomeFragment homeFragment, RecyclerView recyclerView) {
        this.fragment = homeFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void a(g.b_2<VideoListResponse> call, g.K<VideoListResponse> response) {
        // On a null body or a non-1 success value the row keeps its previous adapter. Failures are
        // ignored silently.
        if (response.a() != null && response.a().getSuccess() == 1) {
            recyclerView.setAdapter(new CategoryAdapter(fragment.context, response.a().getVideos(), new TagItemClickListener(this, response)));
        }
    }

    @Override
    public void a(g.b_2<VideoListResponse> call, Throwable t) {
    }
}
