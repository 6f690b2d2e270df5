/*
 * Row click handler for VideoAdapter2 that passes the position captured at bind time to the
 * adapter's OnItemClickListener.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class VideoClickListener implements View.OnClickListener {

    final VideoAdapter2.VideoViewHolder holder;
    final int position;
    final VideoAdapter2.OnItemClickListener listener;
    private final int savedPosition;

    VideoClickListener(VideoAdapter2.VideoViewHolder holder, int position, VideoAdapter2.OnItemClickListener listener) {
        this.holder = holder;
        this.position = position;
        this.listener = listener;
        this.savedPosition = position;
    }

    @Override
    public final void onClick(View v) {
        // Uses the stored copy rather than the holder's current position, so it relies on the
        // adapter rebinding after the list changes.
        listener.onItemClick(savedPosition);
    }
}
