package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dravifen.tiktikvideostatus.adapter.SearchAdapter.SearchViewHolder;

/**
 * Glide listener for SearchAdapter rows that hides the row's progressBar on success. Returning
 * false keeps Glide's default image handling.
 */
class GroupImageListener implements c.a.a.f.e_2<Drawable> {
    final SearchAdapter adapter;
    final SearchViewHolder holder;

    GroupImageListener(SearchAdapter searchAdapter, SearchViewHolder searchViewHolder) {
        this.adapter = searchAdapter;
        this.holder = searchViewHolder;
    }

    @Override 
    public boolean a(Drawable drawable, Object obj, c.a.a.f.a.h<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
        // A failed load leaves the spinner visible.
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override 
    public boolean a(com.bumptech.glide.load.b.B exception, Object obj, c.a.a.f.a.h<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
