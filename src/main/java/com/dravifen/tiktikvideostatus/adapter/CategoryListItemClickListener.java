/*
 * Forwards a tap on a CategoryListAdapter row to the caller's CategoryListClickListener. It passes
 * the position captured when the holder was bound, not one looked up at click time, so the caller
 * receives the index the row was last bound with.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

import com.dravifen.tiktikvideostatus.adapter.CategoryListAdapter.CategoryListClickListener;
import com.dravifen.tiktikvideostatus.adapter.CategoryListAdapter.CategoryListViewHolder;

class CategoryListItemClickListener implements View.OnClickListener {
    final CategoryListViewHolder holder;
    private final int itemPosition;
    final CategoryListClickListener listener;
    final int position;

    CategoryListItemClickListener(CategoryListViewHolder categoryListViewHolder, int i, CategoryListClickListener categoryListClickListener) {
        this.holder = categoryListViewHolder;
        this.position = i;
        this.listener = categoryListClickListener;
        this.itemPosition = i;
    }

    @Override
    public final void onClick(View v) {
        this.listener.onItemClick(this.itemPosition);
    }
}
