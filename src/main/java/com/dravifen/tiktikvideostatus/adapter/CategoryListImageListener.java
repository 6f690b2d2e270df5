package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dravifen.tiktikvideostatus.adapter.CategoryListAdapter.CategoryListViewHolder;

/**
 * Glide listener for category-list rows that hides the spinner once the thumbnail loads. Returning
 * false leaves image display to Glide.
 */
class CategoryListImageListener implements c.a.a.f.e_2<Drawable> {
    final CategoryListAdapter adapter;
    final CategoryListViewHolder holder;

    CategoryListImageListener(CategoryListAdapter categoryListAdapter, CategoryListViewHolder categoryListViewHolder) {
        this.adapter = categoryListAdapter;
        this.holder = categoryListViewHolder;
    }

    @Override 
    public boolean a(Drawable drawable, Object obj, c.a.a.f.a.h<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
        // Only a successful load hides the progress bar; failures leave it shown.
        this.holder.progress.setVisibility(View.GONE);
        return false;
    }

    @Override 
    public boolean a(com.bumptech.glide.load.b.B exception, Object obj, c.a.a.f.a.h<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
