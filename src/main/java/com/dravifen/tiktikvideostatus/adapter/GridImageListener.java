/*
 * Hides a CategoryGridAdapter cell's spinner once Glide's thumbnail load ends, whether or not it
 * succeeds.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GridImageListener implements RequestListener<Drawable> {

    final CategoryGridAdapter adapter;
    final CategoryGridAdapter.GridViewHolder holder;

    GridImageListener(CategoryGridAdapter adapter, CategoryGridAdapter.GridViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
        // Returning false lets Glide go on with its own failure handling on the target, such as
        // any error placeholder.
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean b) {
        // Returning false leaves Glide to set the loaded drawable into the ImageView itself.
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
