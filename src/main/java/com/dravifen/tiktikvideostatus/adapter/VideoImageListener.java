package com.dravifen.tiktikvideostatus.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dravifen.tiktikvideostatus.adapter.VideoAdapter.VideoViewHolder;

/**
 * Glide request listener that hides the row's progress bar once the thumbnail is ready. Both
 * callbacks return false, so Glide still sets the image on the target itself.
 */
class VideoImageListener implements c.a.a.f.e_2<Drawable> {
    final VideoAdapter adapter;
    final VideoViewHolder holder;

    VideoImageListener(VideoAdapter videoAdapter, VideoViewHolder videoViewHolder) {
        this.adapter = videoAdapter;
        this.holder = videoViewHolder;
    }

    @Override 
    public boolean a(Drawable drawable, Object obj, c.a.a.f.a.h<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
        // Only the success path hides the spinner; on a failed load the progress bar stays
        // visible.
        this.holder.progress.setVisibility(View.GONE);
        return false;
    }

    @Override 
    public boolean a(com.bumptech.glide.load.b.B exception, Object obj, c.a.a.f.a.h<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
