/*
 * Handles a tap on the favourite area of a CategoryAdapter row by calling the adapter's
 * toggleFavourite with the position and holder captured at bind time. The toggle therefore updates
 * the icon of exactly the row that was bound.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

import com.dravifen.tiktikvideostatus.adapter.CategoryAdapter.CategoryViewHolder;

class CategoryFavouriteClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    private final int itemPosition;
    private final CategoryViewHolder viewHolder;
    final CategoryViewHolder holder;
    final int position;

    CategoryFavouriteClickListener(CategoryAdapter categoryAdapter, int i, CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryAdapter;
        this.position = i;
        this.holder = categoryViewHolder;
        this.itemPosition = i;
        this.viewHolder = categoryViewHolder;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.toggleFavourite(this.itemPosition, this.viewHolder, v);
    }
}
