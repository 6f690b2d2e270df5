/*
 * Row click listener for the first-load list: it holds the response that filled the adapter, so
 * openVideo indexes the clicked position into that same video list.
 */
package com.dravifen.tiktikvideostatus;

import com.dravifen.tiktikvideostatus.adapter.VideoAdapter;

import retrofit2.Response;

class MoreVideoItemListener implements VideoAdapter.VideoClickListener {
    final MoreVideoLoadCallback callback;
    final Response response;

    MoreVideoItemListener(MoreVideoLoadCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int i) {
        this.callback.openVideo(this.response, i);
    }
}
