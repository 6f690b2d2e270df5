package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;
import android.view.View;

import com.dravifen.tiktikvideostatus.adapter.SearchAdapter;
import com.dravifen.tiktikvideostatus.model.PopularResponse;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

/**
 * Retrofit-style callback for a search request. The first a() runs on a delivered response and the
 * second on a transport failure.
 */
class SearchResultCallback implements g.d_2<PopularResponse> {
    final SearchFragment searchFragment;

    SearchResultCallback(SearchFragment fragment) {
        searchFragment = fragment;
    }

    @Override
    public void a(g.b_2<PopularResponse> call, g.K<PopularResponse> response) {
        // Results are shown only when the body is present and success equals 1. Any other outcome
        // reveals the no-result view but leaves the spinner visible.
        if (response.a() != null && response.a().getSuccess() == 1) {
            searchFragment.noResultView.setVisibility(View.GONE);
            searchFragment.searchInput.setCursorVisible(false);
            // The query box is cleared on every successful search, including one that returns a
            // null video list.
            searchFragment.searchInput.setText("");
            searchFragment.progressBar.setVisibility(View.GONE);
            // With a null video list the previous adapter stays in place, so earlier results
            // remain on screen.
            if (response.a().getVideos() != null) {
                SearchAdapter searchAdapter = new SearchAdapter(searchFragment.context, response.a().getVideos(), new IndexCallback(this, response));
                searchFragment.recyclerView.setAdapter(searchAdapter);
            }
        } else {
            searchFragment.noResultView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed request is ignored, so the progress bar stays visible and no message is shown.
     */
    @Override
    public void a(g.b_2<PopularResponse> call, Throwable t) {
    }

    /**
     * The position indexes the video list of the response captured when the adapter was built. The
     * extra keys, including the "VideoURl" spelling, must match what the video activity reads.
     */
    public void openVideo(g.K response, int position) {
        Intent intent = new Intent(searchFragment.context, tiktik_VideoViewActivity.class);
        intent.putExtra("VideoURl", ((PopularResponse.VideoItem) ((PopularResponse) response.a()).getVideos().get(position)).getVideoUrl());
        intent.putExtra("VideoID", String.valueOf(((PopularResponse.VideoItem) ((PopularResponse) response.a()).getVideos().get(position)).getVideoId()));
        intent.putExtra("ImageURL", ((PopularResponse.VideoItem) ((PopularResponse) response.a()).getVideos().get(position)).getThumbUrl());
        intent.putExtra("VideoView", ((PopularResponse.VideoItem) ((PopularResponse) response.a()).getVideos().get(position)).getView());
        intent.putExtra("VideoDownload", ((PopularResponse.VideoItem) ((PopularResponse) response.a()).getVideos().get(position)).getDownload());
        intent.putExtra("VideoLiked", ((PopularResponse.VideoItem) ((PopularResponse) response.a()).getVideos().get(position)).getLiked());
        intent.putExtra("VideoTitle", ((PopularResponse.VideoItem) ((PopularResponse) response.a()).getVideos().get(position)).getVideoTitle());
        searchFragment.a(intent);
    }

}
