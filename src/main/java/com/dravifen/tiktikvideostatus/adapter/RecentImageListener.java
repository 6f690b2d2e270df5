package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener that hides a recent card's spinner when its thumbnail is ready.
 */
class RecentImageListener implements RequestListener<Drawable> {
    final RecentAdapter adapter;

    final RecentAdapter.RecentHolder holder;

    RecentImageListener(RecentAdapter adapter, RecentAdapter.RecentHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Hide the loading spinner once the thumbnail is ready
        this.holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide still set the image on the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // On failure the spinner is hidden too, and returning false lets Glide apply its normal
        // error handling.
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
