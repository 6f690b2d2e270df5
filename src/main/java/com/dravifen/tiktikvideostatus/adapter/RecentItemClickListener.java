/*
 * Passes a tap on a whole card to the RecentItemListener, with the position the card held when it
 * was bound.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class RecentItemClickListener implements android.view.View.OnClickListener {

    final RecentAdapter.RecentHolder holder;

    final int position;

    final RecentAdapter.RecentItemListener listener;

    private final int itemPosition;

    RecentItemClickListener(RecentAdapter.RecentHolder holder, int position, RecentAdapter.RecentItemListener listener) {

        this.holder = holder;

        this.position = position;

        this.listener = listener;

        // onClick reports this copy of the constructor's position.
        this.itemPosition = this.position;
    }

    @Override
    public final void onClick(View view) {

        listener.onItemClick(this.itemPosition);
    }
}
