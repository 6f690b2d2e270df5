/*
 * Forwards a tap on a CategoryAdapter row to the caller's CategoryClickListener with the position
 * fixed at bind time. CategoryViewHolder.bindClickListener creates a new one on every bind, so the
 * stored index follows recycled rows.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

import com.dravifen.tiktikvideostatus.adapter.CategoryAdapter.CategoryClickListener;
import com.dravifen.tiktikvideostatus.adapter.CategoryAdapter.CategoryViewHolder;

class CategoryOptionClickListener implements View.OnClickListener {
    final CategoryViewHolder holder;
    private final int itemPosition;
    final CategoryClickListener listener;
    final int position;

    CategoryOptionClickListener(CategoryViewHolder categoryViewHolder, int i, CategoryClickListener categoryClickListener) {
        this.holder = categoryViewHolder;
        this.position = i;
        this.listener = categoryClickListener;
        this.itemPosition = i;
    }

    @Override
    public final void onClick(View v) {
        this.listener.onItemClick(this.itemPosition);
    }
}
