/*
 * Glide listener for FeedAdapter thumbnails that hides the holder's progressBar when the load
 * succeeds and also when it fails, so no row keeps a spinner. Returning false from both lets Glide
 * still deliver the image or its failure handling to the target.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

class ListImageListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    final FeedAdapter adapter;
    final FeedAdapter.VideoViewHolder holder;

    ListImageListener(FeedAdapter feedAdapter, FeedAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = feedAdapter;
        this.holder = videoViewHolder;
    }

    @Override 
    public boolean onResourceReady(Drawable drawable, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override 
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
