/*
 * Forwards a tap on a CategoryGridAdapter cell to its GridItemClickListener with the position
 * captured when the cell was bound.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class GridHolderClickListener implements View.OnClickListener {
    final CategoryGridAdapter.GridViewHolder holder;
    final int position;
    final CategoryGridAdapter.GridItemClickListener listener;
    private final int index;

    GridHolderClickListener(CategoryGridAdapter.GridViewHolder holder2, int index2, CategoryGridAdapter.GridItemClickListener listener2) {
        this.holder = holder2;
        this.position = index2;
        this.listener = listener2;
        // onClick reports this copy of the bound position; the listener must not be null or the
        // tap throws NullPointerException.
        this.index = this.position;
    }

    @Override
    public final void onClick(View v) {
        this.listener.onItemClick(this.index);
    }
}
