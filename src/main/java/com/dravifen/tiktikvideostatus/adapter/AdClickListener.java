/*
 * Forwards a tap on a VideoAdapter row to the caller's VideoClickListener with the position
 * captured when the listener was created. The callback therefore receives the index that was
 * bound, not one looked up at click time.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

import com.dravifen.tiktikvideostatus.adapter.VideoAdapter.AdViewHolder;
import com.dravifen.tiktikvideostatus.adapter.VideoAdapter.VideoClickListener;

class AdClickListener implements View.OnClickListener {
    final AdViewHolder adapter;
    private final int itemPosition;
    final VideoClickListener listener;
    final int position;

    AdClickListener(AdViewHolder adViewHolder, int i, VideoClickListener videoClickListener) {
        this.adapter = adViewHolder;
        this.position = i;
        this.listener = videoClickListener;
        this.itemPosition = i;
    }

    @Override
    public final void onClick(View v) {
        this.listener.onItemClick(this.itemPosition);
    }
}
