/*
 * Glide request listener for TrendingAdapter2 rows that hides the holder's progress bar once the
 * thumbnail load finishes, whether or not it succeeds.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

class TrendingImageListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    final TrendingAdapter2 adapter;
    final TrendingAdapter2.TrendingViewHolder holder;

    TrendingImageListener(TrendingAdapter2 adapter, final TrendingAdapter2.TrendingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    @SuppressLint("WrongConstant")
    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide set the drawable on the image view as it normally would.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        // On failure only the bar changes.
        this.holder.progressBar.setVisibility(View.GONE);
        // Returning false keeps Glide's normal failure path, so the target still gets any error
        // drawable set on the request.
        return false;
    }
}
