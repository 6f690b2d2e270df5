/*
 * Handles clicks on the favourite area of a SearchAdapter2 row. It passes the video index and
 * holder given at bind time to toggleFavourite, which removes a stored video or else stores it and
 * sends a like-count request.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class SearchFavouriteClickListener implements View.OnClickListener {
    final SearchAdapter2 adapter;
    final int position;
    final SearchAdapter2.SearchViewHolder holder;
    private final int itemPosition;
    private final SearchAdapter2.SearchViewHolder itemHolder;

    SearchFavouriteClickListener(SearchAdapter2 adapter, final int position, final SearchAdapter2.SearchViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        // Each rebind of the holder installs a new listener, so this saved index only has to stay
        // right while the holder shows the same row.
        this.itemPosition = this.position;
        this.itemHolder = this.holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.toggleFavourite(itemPosition,itemHolder,view);
    }
}
