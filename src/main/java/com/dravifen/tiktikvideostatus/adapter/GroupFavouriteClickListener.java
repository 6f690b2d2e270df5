/*
 * Routes a tap on a SearchAdapter row's favourite area to the adapter's onFavouriteClick. It
 * passes the position and SearchViewHolder stored when the listener was built, so the adapter
 * works on the views of that bound row.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

import com.dravifen.tiktikvideostatus.adapter.SearchAdapter.SearchViewHolder;

class GroupFavouriteClickListener implements View.OnClickListener {
    final SearchAdapter adapter;
    private final int itemPosition;
    private final SearchViewHolder viewHolder;
    final SearchViewHolder holder;
    final int position;

    GroupFavouriteClickListener(SearchAdapter searchAdapter, int i, SearchViewHolder searchViewHolder) {
        this.adapter = searchAdapter;
        this.position = i;
        this.holder = searchViewHolder;
        this.itemPosition = i;
        this.viewHolder = searchViewHolder;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.onFavouriteClick(this.itemPosition, this.viewHolder, v);
    }
}
