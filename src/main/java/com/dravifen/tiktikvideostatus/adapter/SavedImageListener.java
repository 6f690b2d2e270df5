package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener that hides a saved card's spinner when its thumbnail is ready.
 */
class SavedImageListener implements RequestListener<Drawable> {

    final SavedAdapter adapter;

    final SavedAdapter.SavedHolder holder;

    SavedImageListener(SavedAdapter adapter, SavedAdapter.SavedHolder holder) {

        this.adapter = adapter;

        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        // Hide the loading spinner once the thumbnail is ready
        holder.progressBar.setVisibility(View.GONE);

        // False lets Glide still place the image into the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

        // The spinner is hidden after a failure too, and returning false keeps Glide's default
        // handling.
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
