/*
 * Sends a tap on a whole saved card to the SavedItemListener, with the position the card had when
 * bound.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class SavedItemClickListener implements android.view.View.OnClickListener {

    final SavedAdapter.SavedHolder holder;

    final int position;

    final SavedAdapter.SavedItemListener listener;

    /**
     * Copied from position in the constructor and reported by onClick.
     */
    private final int itemPosition;

    SavedItemClickListener(SavedAdapter.SavedHolder holder, int position, SavedAdapter.SavedItemListener listener) {

        this.holder = holder;

        this.position = position;

        this.listener = listener;

        this.itemPosition = this.position;
    }

    @Override
    public final void onClick(View view) {

        listener.onItemClick(this.itemPosition);
    }
}
