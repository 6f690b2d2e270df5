package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener that hides a popular card's spinner when its thumbnail is ready.
 */
class PopularImageListener implements RequestListener<Drawable> {

    final PopularAdapter adapter;

    final PopularAdapter.PopularHolder holder;

    PopularImageListener(PopularAdapter adapter, PopularAdapter.PopularHolder holder) {

        this.adapter = adapter;

        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        // Hide the loading spinner once the thumbnail is ready
        holder.progressBar.setVisibility(View.GONE);

        // False lets Glide still place the drawable into the ImageView.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

        // A failed load hides the spinner too, and returning false keeps Glide's default error
        // handling.
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
