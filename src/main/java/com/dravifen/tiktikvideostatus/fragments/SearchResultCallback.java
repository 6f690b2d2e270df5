/*
 * Applies a search reply to SearchFragment. A successful reply clears the input, hides the spinner
 * and the no-result view, and shows a SearchAdapter. A rejected reply shows the no-result view,
 * and a failure shows a toast. openVideo turns a tapped result into a player intent from the kept
 * response.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dravifen.tiktikvideostatus.adapter.SearchAdapter;
import com.dravifen.tiktikvideostatus.model.PopularResponse;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit-style callback for a search request. onResponse() runs on a delivered response and
 * onFailure() on a transport failure.
 */
class SearchResultCallback implements Callback<PopularResponse> {
    final SearchFragment searchFragment;

    SearchResultCallback(SearchFragment fragment) {
        searchFragment = fragment;
    }

    @Override
    public void onResponse(Call<PopularResponse> call, Response<PopularResponse> response) {
        // Results are shown only when the body is present and success equals 1. Any other outcome
        // stops the spinner and reveals the no-result view.
        if (response.body() != null && response.body().getSuccess() == 1) {
            searchFragment.noResultView.setVisibility(View.GONE);
            searchFragment.searchInput.setCursorVisible(false);
            // Clearing the text means the next search starts from an empty field.
            searchFragment.searchInput.setText("");
            searchFragment.progressBar.setVisibility(View.GONE);
            // With a null list the earlier adapter stays. Old results then remain on screen while
            // the no-result view stays hidden.
            if (response.body().getVideos() != null) {
                // IndexCallback receives this callback and the whole response, so it holds the
                // same video list the adapter shows.
                SearchAdapter searchAdapter = new SearchAdapter(searchFragment.context, response.body().getVideos(), new IndexCallback(this, response));
                searchFragment.recyclerView.setAdapter(searchAdapter);
            }
        } else {
            // No toast is shown here; a rejected search appears only through the no-result view.
            searchFragment.progressBar.setVisibility(View.GONE);
            searchFragment.noResultView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed request stops the spinner and tells the user.
     */
    @Override
    public void onFailure(Call<PopularResponse> call, Throwable t) {
        searchFragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(searchFragment.context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * The response is raw, so body() needs a cast to PopularResponse. The position must be a valid
     * index into its videos, and each extra reads that item again. VideoID is turned into a String
     * with String.valueOf.
     */
    public void openVideo(Response response, int position) {
        Intent intent = new Intent(searchFragment.context, tiktik_VideoViewActivity.class);
        intent.putExtra("VideoURl", ((PopularResponse.VideoPlaylistItem) ((PopularResponse) response.body()).getVideos().get(position)).getVideoUrl());
        intent.putExtra("VideoID", String.valueOf(((PopularResponse.VideoPlaylistItem) ((PopularResponse) response.body()).getVideos().get(position)).getVideoId()));
        intent.putExtra("ImageURL", ((PopularResponse.VideoPlaylistItem) ((PopularResponse) response.body()).getVideos().get(position)).getThumbUrl());
        intent.putExtra("VideoView", ((PopularResponse.VideoPlaylistItem) ((PopularResponse) response.body()).getVideos().get(position)).getView());
        intent.putExtra("VideoDownload", ((PopularResponse.VideoPlaylistItem) ((PopularResponse) response.body()).getVideos().get(position)).getDownload());
        intent.putExtra("VideoLiked", ((PopularResponse.VideoPlaylistItem) ((PopularResponse) response.body()).getVideos().get(position)).getLiked());
        intent.putExtra("VideoTitle", ((PopularResponse.VideoPlaylistItem) ((PopularResponse) response.body()).getVideos().get(position)).getVideoTitle());
        searchFragment.startActivity(intent);
    }

}
