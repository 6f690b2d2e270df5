/*
 * Copies the fields of one video from the stored VideoFeedResponse into an explicit Intent for
 * tiktik_VideoViewActivity. The intent is then handed to the home fragment's openVideo, which is
 * reached through the callback that created this listener.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;

import com.dravifen.tiktikvideostatus.adapter.CategoryGridAdapter;
import com.dravifen.tiktikvideostatus.model.VideoFeedResponse;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

import retrofit2.Response;

/**
 * Opens the video screen for a tapped English video, reading from the response that built the row.
 */
class EnglishVideosItemClickListener implements CategoryGridAdapter.GridItemClickListener {


    final EnglishVideosCallback callback;
    /**
     * This field is a raw Response, so every read of body() needs a cast. The body is not null
     * here, because the callback creates this listener only after checking the body and its
     * success flag.
     */
    final Response response;

    EnglishVideosItemClickListener(EnglishVideosCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onItemClick(int pos) {


        Intent intent = new Intent(callback.fragment.context, tiktik_VideoViewActivity.class);

        // pos is used directly as a list index, so a position outside the list throws
        // IndexOutOfBoundsException. The extra keys are exact strings that the receiving screen
        // has to read back.
        intent.putExtra("VideoURl", ((VideoFeedResponse) response.body()).getVideos().get(pos).getVideoUrl());
        // The id goes through String.valueOf, so it always arrives as a String extra.
        intent.putExtra("VideoID", String.valueOf(((VideoFeedResponse) response.body()).getVideos().get(pos).getVideoId()));
        intent.putExtra("ImageURL", ((VideoFeedResponse) response.body()).getVideos().get(pos).getThumbUrl());
        intent.putExtra("VideoView", ((VideoFeedResponse) response.body()).getVideos().get(pos).getView());
        intent.putExtra("VideoDownload", ((VideoFeedResponse) response.body()).getVideos().get(pos).getDownload());
        intent.putExtra("VideoLiked", ((VideoFeedResponse) response.body()).getVideos().get(pos).getLiked());
        intent.putExtra("VideoTitle", ((VideoFeedResponse) response.body()).getVideos().get(pos).getVideoTitle());

        callback.fragment.openVideo(intent);


    }
}
