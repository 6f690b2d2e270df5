/*
 * Handles a click on a whole SearchAdapter2 row, attached by NativeAdViewHolder.setClickListener.
 * It reports the position fixed at bind time to OnItemClickListener.onItemClick. SearchAdapter2
 * sets that position to the index into its videos list.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class NativeAdClickListener implements View.OnClickListener {
    final SearchAdapter2.NativeAdViewHolder holder;
    final int position;
    final SearchAdapter2.OnItemClickListener listener;
    private final int savedPosition;

    NativeAdClickListener(final SearchAdapter2.NativeAdViewHolder nativeAdViewHolder, final int position, final SearchAdapter2.OnItemClickListener listener) {
        this.holder = nativeAdViewHolder;
        this.position = position;
        this.listener = listener;
        this.savedPosition = this.position;
    }

    @Override
    public final void onClick(final View view) {
        this.listener.onItemClick(savedPosition);
    }
}
