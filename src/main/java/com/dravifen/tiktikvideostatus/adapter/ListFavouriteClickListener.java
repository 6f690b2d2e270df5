/*
 * Routes a tap on a FeedAdapter row's favourite area to the adapter's onFavouriteClick. It passes
 * the position and FeedAdapter.VideoViewHolder captured when the listener was created, so the call
 * targets that bound row.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class ListFavouriteClickListener implements View.OnClickListener {
    final FeedAdapter adapter;
    private final int itemPosition;
    private final FeedAdapter.VideoViewHolder viewHolder;
    final FeedAdapter.VideoViewHolder holder;
    final int position;

    ListFavouriteClickListener(FeedAdapter feedAdapter, int i, FeedAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = feedAdapter;
        this.position = i;
        this.holder = videoViewHolder;
        this.itemPosition = i;
        this.viewHolder = videoViewHolder;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.onFavouriteClick(this.itemPosition, this.viewHolder, v);
    }
}
