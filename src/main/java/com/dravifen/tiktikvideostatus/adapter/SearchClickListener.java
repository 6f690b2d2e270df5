/*
 * Forwards a tap on a SearchAdapter row to its ItemClickListener with the position captured when
 * the row was bound.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final SearchAdapter.SearchViewHolder holder;
    final int index;
    final SearchAdapter.ItemClickListener listener;
    private final int position;

    SearchClickListener(SearchAdapter.SearchViewHolder holder, int index, SearchAdapter.ItemClickListener listener2) {
        this.holder = holder;
        this.index = index;
        this.listener = listener2;
        // onClick reports this copy; a null listener would make the tap throw
        // NullPointerException.
        this.position = index;
    }

    @Override
    public final void onClick(View v2) {
        this.listener.onItemClick(this.position);
    }

}
