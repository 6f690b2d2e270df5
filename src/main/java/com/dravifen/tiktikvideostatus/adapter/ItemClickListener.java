/*
 * Click handler for a TrendingAdapter2 row that reports the row's bind-time position to an
 * OnItemClickListener.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final TrendingAdapter2.TrendingViewHolder holder;
    final int position;
    final TrendingAdapter2.OnItemClickListener listener;
    private final int savedPosition;

    ItemClickListener(TrendingAdapter2.TrendingViewHolder holder, int position, TrendingAdapter2.OnItemClickListener listener) {
        this.holder = holder;
        this.position = position;
        this.listener = listener;
        this.savedPosition = position;
    }

    @Override
    public final void onClick(View v) {
        // The index is fixed when the listener is built, so it matches the list only until items
        // shift without a rebind.
        listener.onItemClick(savedPosition);
    }
}
