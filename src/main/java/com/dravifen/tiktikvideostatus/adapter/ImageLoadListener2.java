/*
 * Glide listener tied to one TrendingAdapter row. It hides that row's progress bar once the image
 * request ends, whether the request succeeded or failed.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener2 implements RequestListener<Drawable> {
    final TrendingAdapter fragment;
    final TrendingAdapter.TrendingHolder holder;

    ImageLoadListener2(TrendingAdapter fragment, TrendingAdapter.TrendingHolder holder) {
        this.fragment = fragment;
        this.holder = holder;


    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        // Returning false leaves Glide to set the drawable on the target as usual; returning true
        // would mean this listener had already handled it.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        // Hiding the bar here too stops a failed load from leaving the spinner running, and false
        // lets Glide show any error drawable.
        return false;
    }
}
