/*
 * Forwards a tap on a CategoryAdapter2 row to the screen's CategoryItemClickListener with the
 * position captured when the row was bound.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class CategoryHolderClickListener implements View.OnClickListener {
    final CategoryAdapter2.CategoryViewHolder holder;
    final int position;
    final CategoryAdapter2.CategoryItemClickListener listener;
    /**
     * A copy of position made in the constructor; onClick reports this value, and the listener
     * must be non-null or the tap throws NullPointerException.
     */
    private final int index;

    CategoryHolderClickListener(CategoryAdapter2.CategoryViewHolder holder2, int index2, CategoryAdapter2.CategoryItemClickListener listener2) {
        this.holder = holder2;
        this.position = index2;
        this.listener = listener2;
        this.index = this.position;
    }

    @Override
    public final void onClick(View v) {
        this.listener.onItemClick(this.index);
    }

}
