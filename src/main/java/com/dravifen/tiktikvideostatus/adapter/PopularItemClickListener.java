/*
 * Forwards a tap on a whole card to the adapter's item listener, with the position the card had at
 * bind time.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

class PopularItemClickListener implements android.view.View.OnClickListener {

    final PopularAdapter.PopularHolder holder;

    final int position;

    final PopularAdapter.PopularItemListener listener;

    /**
     * A copy of position taken in the constructor; it is the value onClick reports.
     */
    private final int itemPosition;

    PopularItemClickListener(PopularAdapter.PopularHolder holder, int position, PopularAdapter.PopularItemListener listener) {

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
