/*
 * Handles a click on a whole FavouritesAdapter row, attached through
 * NativeAdViewHolder.setClickListener. It reports the position fixed at bind time to
 * OnItemClickListener.onItemClick. onBindViewHolder sets that position to the index into videos,
 * not the adapter row.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class FavouriteItemClickListener implements View.OnClickListener {
    final FavouritesAdapter.NativeAdViewHolder holder;
    final int position;
    final FavouritesAdapter.OnItemClickListener listener;
    private final int savedPosition;

    FavouriteItemClickListener( FavouritesAdapter.NativeAdViewHolder holder, final int position, final FavouritesAdapter.OnItemClickListener listener) {
        this.holder = holder;
        this.position = position;
        this.listener = listener;
        this.savedPosition = this.position;
    }

    @Override
    public final void onClick(final View view) {
        this.listener.onItemClick(savedPosition);
    }
}
