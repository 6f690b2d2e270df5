/*
 * Hands a tap on a whole trending card to the TrendingItemListener, with the position the card had
 * when bound.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class TrendingItemClickListener implements android.view.View.OnClickListener {
    final TrendingAdapter.TrendingHolder holder;

    final int position;

    final TrendingAdapter.TrendingItemListener listener;

    /**
     * A copy of the constructor's position; onClick passes this value on.
     */
    private final int itemPosition;

    TrendingItemClickListener(TrendingAdapter.TrendingHolder holder, int position, TrendingAdapter.TrendingItemListener listener) {
        this.holder = holder;
        this.position = position;
        this.listener = listener;
        this.itemPosition = this.position;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(this.itemPosition);
    }
}
