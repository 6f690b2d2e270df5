/*
 * Glide listener for VideoAdapter thumbnails that hides the video row's progress bar after the
 * load, on success and on failure alike. Both callbacks return false, so Glide still sets the
 * image or handles the failure on the ImageView target.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dravifen.tiktikvideostatus.adapter.VideoAdapter.VideoViewHolder;

class VideoImageListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    final VideoAdapter adapter;
    final VideoViewHolder holder;

    VideoImageListener(VideoAdapter videoAdapter, VideoViewHolder videoViewHolder) {
        this.adapter = videoAdapter;
        this.holder = videoViewHolder;
    }

    @Override 
    public boolean onResourceReady(Drawable drawable, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // The success path hides the spinner, and so does a failed load.
        this.holder.progress.setVisibility(View.GONE);
        return false;
    }

    @Override 
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        // Without hiding here, a thumbnail that fails to load would leave its spinner showing over
        // the row.
        this.holder.progress.setVisibility(View.GONE);
        return false;
    }
}
