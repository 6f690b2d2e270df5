/*
 * Handles a click on a trending row's favourite area by passing the position and holder captured
 * at bind time to TrendingAdapter2.toggleFavourite. That adapter has no ad rows, so the position
 * is also the index into its videos list.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class TrendingClickListener implements View.OnClickListener{
    final TrendingAdapter2 adapter;
    final int position;
    final TrendingAdapter2.TrendingViewHolder holder;
    private final int savedPosition;
    private final TrendingAdapter2.TrendingViewHolder savedHolder;

    TrendingClickListener( TrendingAdapter2 adapter, final int position, final TrendingAdapter2.TrendingViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.savedPosition = this.position;
        this.savedHolder = this.holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.toggleFavourite(savedPosition,savedHolder,view);
    }


}
