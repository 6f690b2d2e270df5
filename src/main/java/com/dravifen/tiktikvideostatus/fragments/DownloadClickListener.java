/*
 * Forwards a tap on a download row to DownloadFragment.openVideo. It passes the same list the
 * adapter shows, so the position indexes the right item.
 */
package com.dravifen.tiktikvideostatus.fragments;

import com.dravifen.tiktikvideostatus.adapter.FeedAdapter;

import java.util.ArrayList;

class DownloadClickListener implements FeedAdapter.ItemClickListener {
    final DownloadFragment fragment;
    final ArrayList videos;
    private final ArrayList videoList;

    DownloadClickListener(DownloadFragment downloadFragment, ArrayList arrayList) {
        fragment = downloadFragment;
        videos = arrayList;
        // Both fields point to one list object.
        videoList = videos;
    }

    @Override
    public final void onItemClick(int position) {
        fragment.openVideo(videoList, position);
    }
}
