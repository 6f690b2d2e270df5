package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;

import com.dravifen.tiktikvideostatus.adapter.CategoryAdapter;
import com.dravifen.tiktikvideostatus.model.CategoryVideos;
import com.dravifen.tiktikvideostatus.model.VideoListResponse;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

/**
 * Click handler for a category row. It reads from the response captured in TagCallback.
 */
class TagItemClickListener implements CategoryAdapter.CategoryClickListener {
    final TagCallback callback;
    final g.K response;

    TagItemClickListener(TagCallback tagCallback, g.K response) {
        this.callback = tagCallback;
        this.response = response;
    }

    @Override
    public void onItemClick(int position) {
        Intent tiktikIntent = new Intent(callback.fragment.context, tiktik_VideoViewActivity.class);
        // Items are cast to CategoryVideos.VideoItem although the body is a VideoListResponse. The
        // element type of getVideos() must stay compatible with that cast.
        tiktikIntent.putExtra("VideoURl", ((CategoryVideos.VideoItem) ((VideoListResponse) response
                .a()).getVideos().get(position)).getVideoUrl());
        tiktikIntent.putExtra("VideoID", String.valueOf(
                ((CategoryVideos.VideoItem) ((VideoListResponse) response.a()).getVideos().get(position)).getVideoId()));
        tiktikIntent.putExtra("ImageURL", ((CategoryVideos.VideoItem) ((VideoListResponse) response
                .a()).getVideos().get(position)).getThumbUrl());
        tiktikIntent.putExtra("VideoView", ((CategoryVideos.VideoItem) ((VideoListResponse) response
                .a()).getVideos().get(position)).getView());
        tiktikIntent.putExtra("VideoDownload", ((CategoryVideos.VideoItem) ((VideoListResponse) response
                .a()).getVideos().get(position)).getDownload());
        tiktikIntent.putExtra("VideoLiked", ((CategoryVideos.VideoItem) ((VideoListResponse) response
                .a()).getVideos().get(position)).getLiked());
        tiktikIntent.putExtra("VideoTitle", ((CategoryVideos.VideoItem) ((VideoListResponse) response
                .a()).getVideos().get(position)).getVideoTitle());
        // The launch goes through the owning HomeFragment rather than the callback.
        callback.fragment.a(tiktikIntent);
    }
}
