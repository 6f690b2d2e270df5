/*
 * Handles clicks on the favourite area of a FavouritesAdapter row by passing the video index and
 * holder captured in onBindViewHolder to toggleFavourite.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class FavouriteClickListener2 implements View.OnClickListener {
    final FavouritesAdapter adapter;
    final int position;
    final FavouritesAdapter.FavouriteViewHolder holder;
    private final int itemPosition;
    private final FavouritesAdapter.FavouriteViewHolder itemHolder;

    FavouriteClickListener2( FavouritesAdapter adapter, final int position, final FavouritesAdapter.FavouriteViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        // Both values are fixed at bind time. After a removal, notifyDataSetChanged rebinds the
        // rows, so each row gets a new listener that holds its new index.
        this.itemPosition = this.position;
        this.itemHolder = this.holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.toggleFavourite(itemPosition,itemHolder,view);
    }
}
