/*
 * Glide request listener for VideoAdapter2 rows; it hides the holder's progress bar when the image
 * load ends, whether it succeeds or fails.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

class ImageLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    final VideoAdapter2 adapter;
    final VideoAdapter2.VideoViewHolder holder;

    ImageLoadListener(VideoAdapter2 adapter, final VideoAdapter2.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on and set the loaded drawable into the target view
        // itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        // On failure only the bar changes.
        this.holder.progressBar.setVisibility(View.GONE);
        // Returning false leaves the failure to Glide's normal handling of the target, which shows
        // any error drawable set on the request.
        return false;
    }
}
