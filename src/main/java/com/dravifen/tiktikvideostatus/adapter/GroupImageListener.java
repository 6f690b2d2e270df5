/*
 * Glide listener for SearchAdapter thumbnails that hides the holder's progressBar once a load
 * ends, whether it succeeded or failed. Both methods return false, leaving Glide to deliver the
 * image or the failure to the target as usual.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dravifen.tiktikvideostatus.adapter.SearchAdapter.SearchViewHolder;

class GroupImageListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    final SearchAdapter adapter;
    final SearchViewHolder holder;

    GroupImageListener(SearchAdapter searchAdapter, SearchViewHolder searchViewHolder) {
        this.adapter = searchAdapter;
        this.holder = searchViewHolder;
    }

    @Override 
    public boolean onResourceReady(Drawable drawable, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // A failed load hides the spinner too.
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override 
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        // Hiding on failure too keeps a thumbnail that fails to load from leaving its spinner
        // running.
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
