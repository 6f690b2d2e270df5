package com.dravifen.tiktikvideostatus.fragments;

import com.dravifen.tiktikvideostatus.adapter.SearchAdapter;

import retrofit2.Response;

/**
 * Binds the search response to clicks in the adapter, forwarding the clicked index with that
 * response.
 */
class IndexCallback implements SearchAdapter.ItemClickListener {
    final SearchResultCallback host;
    final Response item;
    private final Response savedItem;

    IndexCallback(SearchResultCallback searchResultCallback, Response search) {
        this.host = searchResultCallback;
        this.item = search;
        // savedItem and item always refer to the same object; only savedItem is read.
        this.savedItem = this.item;
    }

    @Override
    public final void onItemClick(int i) {
        this.host.openVideo(this.savedItem, i);
    }
}
