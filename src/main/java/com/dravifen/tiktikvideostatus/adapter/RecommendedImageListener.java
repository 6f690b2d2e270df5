/*
 * Hides the spinner of a SearchAdapter2.SearchViewHolder row when Glide's thumbnail load ends,
 * whether it succeeds or fails.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class RecommendedImageListener implements RequestListener<Drawable> {
    final SearchAdapter2 adapter;
    final SearchAdapter2.SearchViewHolder holder;

    RecommendedImageListener(SearchAdapter2 adapter2, SearchAdapter2.SearchViewHolder holder2) {
        this.adapter = adapter2;
        this.holder = holder2;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
        // Returning false lets Glide go on to its usual failure handling on the target.
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
        // Returning false lets Glide place the drawable into the target as it normally would.
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
