/*
 * Forwards a tap on a FeedAdapter row to its ItemClickListener with the index fixed at bind time,
 * which for video rows is the index into the video list.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class FeedItemClickListener implements View.OnClickListener {
    final FeedAdapter.AdViewHolder holder;
    final int index;
    final FeedAdapter.ItemClickListener listener;
    private final int position;

    FeedItemClickListener(FeedAdapter.AdViewHolder holder2, int index2, FeedAdapter.ItemClickListener listener2) {
        this.holder = holder2;
        this.index = index2;
        this.listener = listener2;
        // onClick reports this copy; a null listener would make the tap throw
        // NullPointerException.
        this.position = index2;
    }

    @Override
    public final void onClick(View v) {
        this.listener.onItemClick(this.position);
    }

}
