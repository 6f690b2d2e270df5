/*
 * Hides a CategoryAdapter2 row's spinner when Glide finishes loading its thumbnail, whether the
 * load succeeds or fails.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class CategoryImageListener2 implements RequestListener<Drawable> {
    final CategoryAdapter2 adapter;
    final CategoryAdapter2.CategoryViewHolder holder;

    CategoryImageListener2(CategoryAdapter2 adapter2, CategoryAdapter2.CategoryViewHolder holder2) {
        this.adapter = adapter2;
        this.holder = holder2;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object object, Target<Drawable> target, boolean b) {
        // Returning false lets Glide go on with its normal handling, such as showing any error
        // placeholder on the target.
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
        // Returning false leaves Glide to put the drawable into the ImageView as usual.
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
