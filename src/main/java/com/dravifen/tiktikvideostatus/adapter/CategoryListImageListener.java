/*
 * Glide listener for CategoryListAdapter thumbnails that hides the row's progress bar once a load
 * finishes, either way. Returning false from both methods lets Glide go on to set the image on
 * success, or run its own failure handling.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dravifen.tiktikvideostatus.adapter.CategoryListAdapter.CategoryListViewHolder;

class CategoryListImageListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    final CategoryListAdapter adapter;
    final CategoryListViewHolder holder;

    CategoryListImageListener(CategoryListAdapter categoryListAdapter, CategoryListViewHolder categoryListViewHolder) {
        this.adapter = categoryListAdapter;
        this.holder = categoryListViewHolder;
    }

    @Override 
    public boolean onResourceReady(Drawable drawable, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // A successful load hides the progress bar, and so does a failed one.
        this.holder.progress.setVisibility(View.GONE);
        return false;
    }

    @Override 
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        // Without this, a thumbnail that fails to load would leave its spinner over the row.
        this.holder.progress.setVisibility(View.GONE);
        return false;
    }
}
