/*
 * Turns a tap on a category row into an intent for tiktik_VideoViewActivity. It copies seven
 * fields of the tapped video into extras, reading them from the stored response.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;

import com.dravifen.tiktikvideostatus.adapter.CategoryAdapter;
import com.dravifen.tiktikvideostatus.model.VideoDataResponse;
import com.dravifen.tiktikvideostatus.model.VideoListResponse;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

import retrofit2.Response;

/**
 * Click handler for a category row. It reads from the response captured in BhojpuriVideosCallback.
 */
class BhojpuriVideosItemClickListener implements CategoryAdapter.CategoryClickListener {
    final BhojpuriVideosCallback callback;
    /**
     * This is a raw Response, so body() yields Object and each read below needs the
     * VideoListResponse cast.
     */
    final Response response;

    BhojpuriVideosItemClickListener(BhojpuriVideosCallback tagCallback, Response response) {
        this.callback = tagCallback;
        this.response = response;
    }

    @Override
    public void onItemClick(int position) {
        // Each extra reads body().getVideos().get(position) again. The position must lie within
        // that list or get() throws IndexOutOfBoundsException; for example, position 5 on a list
        // of 5 items throws.
        Intent tiktikIntent = new Intent(callback.fragment.context, tiktik_VideoViewActivity.class);
        // Items are cast to VideoDataResponse.VideoItem although the body is a VideoListResponse.
        // The element type of getVideos() must stay compatible with that cast.
        tiktikIntent.putExtra("VideoURl", ((VideoDataResponse.VideoItem) ((VideoListResponse) response
                .body()).getVideos().get(position)).getVideoUrl());
        // String.valueOf turns the id into text, so the player receives VideoID as a String
        // whatever type getVideoId() returns.
        tiktikIntent.putExtra("VideoID", String.valueOf(
                ((VideoDataResponse.VideoItem) ((VideoListResponse) response.body()).getVideos().get(position)).getVideoId()));
        tiktikIntent.putExtra("ImageURL", ((VideoDataResponse.VideoItem) ((VideoListResponse) response
                .body()).getVideos().get(position)).getThumbUrl());
        tiktikIntent.putExtra("VideoView", ((VideoDataResponse.VideoItem) ((VideoListResponse) response
                .body()).getVideos().get(position)).getView());
        tiktikIntent.putExtra("VideoDownload", ((VideoDataResponse.VideoItem) ((VideoListResponse) response
                .body()).getVideos().get(position)).getDownload());
        tiktikIntent.putExtra("VideoLiked", ((VideoDataResponse.VideoItem) ((VideoListResponse) response
                .body()).getVideos().get(position)).getLiked());
        tiktikIntent.putExtra("VideoTitle", ((VideoDataResponse.VideoItem) ((VideoListResponse) response
                .body()).getVideos().get(position)).getVideoTitle());
        // The activity is started through the fragment reached via the callback, so that fragment
        // must still be attached to its activity when the tap arrives.
        callback.fragment.startActivity(tiktikIntent);
    }
}
