package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dravifen.tiktikvideostatus.adapter.CategoryAdapter.CategoryViewHolder;

/**
 * Glide listener for CategoryAdapter rows that hides the spinner after a successful load.
 * Returning false lets Glide still apply the drawable.
 */
class CategoryImageListener implements c.a.a.f.e_2<Drawable> {
    final CategoryAdapter adapter;
    final CategoryViewHolder holder;

    CategoryImageListener(CategoryAdapter categoryAdapter, CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryAdapter;
        this.holder = categoryViewHolder;
    }

    @Override 
    public boolean a(Drawable drawable, Object obj, c.a.a.f.a.h<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
        // On a load failure the spinner is never hidden.
        this.holder.progress.setVisibility(View.GONE);
        return false;
    }

    @Override 
    public boolean a(com.bumptech.glide.load.b.B exception, Object obj, c.a.a.f.a.h<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
