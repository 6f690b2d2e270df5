/*
 * Glide listener for CategoryAdapter thumbnails that hides the row's progress bar when a load
 * ends, whether it succeeded or failed. Both callbacks return false, so Glide still handles the
 * result itself, putting the image into the ImageView on success.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dravifen.tiktikvideostatus.adapter.CategoryAdapter.CategoryViewHolder;

class CategoryImageListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    final CategoryAdapter adapter;
    final CategoryViewHolder holder;

    CategoryImageListener(CategoryAdapter categoryAdapter, CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryAdapter;
        this.holder = categoryViewHolder;
    }

    @Override 
    public boolean onResourceReady(Drawable drawable, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // A failed load hides the spinner too.
        this.holder.progress.setVisibility(View.GONE);
        return false;
    }

    @Override 
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        // Hiding on failure as well keeps a thumbnail whose URL fails to load from leaving its
        // spinner running.
        this.holder.progress.setVisibility(View.GONE);
        return false;
    }
}
