package com.dravifen.tiktikvideostatus;

import com.dravifen.tiktikvideostatus.adapter.VideoAdapter;

import retrofit2.Response;

/**
 * Click handler for a video row that passes the tap on to the paging callback along with the
 * response it was built with.
 */
class MoreVideoRowListener implements VideoAdapter.VideoClickListener {
    final MoreVideoPagingCallback callback;
    final Response response;

    MoreVideoRowListener(MoreVideoPagingCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int i) {
        // The position indexes into the response's video list, the same as in the non-paging
        // listener.
        this.callback.openVideoOrShowAd(this.response, i);
    }
}
