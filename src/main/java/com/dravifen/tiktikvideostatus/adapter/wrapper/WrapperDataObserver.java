/*
 * Passes only full data-set changes from the wrapped adapter on to its WrapperAdapter;
 * range-change callbacks are not overridden.
 */
package com.dravifen.tiktikvideostatus.adapter.wrapper;

import androidx.recyclerview.widget.RecyclerView;

class WrapperDataObserver
        extends RecyclerView.AdapterDataObserver {

    final WrapperAdapter wrapper;

    WrapperDataObserver(WrapperAdapter wrapperAdapter) {
        this.wrapper = wrapperAdapter;
    }

    @Override
    public void onChanged() {
        wrapper.notifyDataSetChanged();
    }
}
