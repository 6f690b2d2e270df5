/*
 * Handles a tap on the favourite area of a VideoAdapter video row by calling toggleFavourite with
 * the stored index and holder. That index is already the video index with ad rows removed, because
 * VideoAdapter shifts it before creating this listener.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

import com.dravifen.tiktikvideostatus.adapter.VideoAdapter.VideoViewHolder;

class FavouriteClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    private final int itemPosition;
    private final VideoViewHolder viewHolder;
    final VideoViewHolder holder;
    final int position;

    FavouriteClickListener(VideoAdapter videoAdapter, int i, VideoViewHolder videoViewHolder) {
        this.adapter = videoAdapter;
        this.position = i;
        this.holder = videoViewHolder;
        this.itemPosition = i;
        this.viewHolder = videoViewHolder;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.toggleFavourite(this.itemPosition, this.viewHolder, v);
    }
}
