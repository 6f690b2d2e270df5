package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Glide listener for FeedAdapter video rows; it hides the spinner once the thumbnail loads.
 * Returning false lets Glide show the image.
 */
class ListImageListener implements c.a.a.f.e_2<Drawable> {
    final FeedAdapter adapter;
    final FeedAdapter.VideoViewHolder holder;

    ListImageListener(FeedAdapter feedAdapter, FeedAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = feedAdapter;
        this.holder = videoViewHolder;
    }

    @Override 
    public boolean a(Drawable drawable, Object obj, c.a.a.f.a.h<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
        // Only successful loads clear the spinner.
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override 
    public boolean a(com.bumptech.glide.load.b.B exception, Object obj, c.a.a.f.a.h<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
