/*
 * Maps a tap in the Telugu row to an Intent for tiktik_VideoViewActivity. It fills the intent with
 * the URL, id, thumbnail, view, download, liked and title values of that video from the stored
 * ChannelResponse, then calls the home fragment's openVideo through the owning callback.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;

import com.dravifen.tiktikvideostatus.adapter.CategoryAdapter2;
import com.dravifen.tiktikvideostatus.model.ChannelResponse;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

import retrofit2.Response;

/**
 * Opens the video screen for a tapped Telugu video, reading from the response behind the list.
 */
class TeluguVideosItemClickListener implements CategoryAdapter2.CategoryItemClickListener {


    final TeluguVideosCallback callback;
    /**
     * This is a raw Response, so each body() read is cast. The body is non-null, because the
     * callback creates this listener only after checking the body and a success flag of 1.
     */
    final Response response;

    TeluguVideosItemClickListener(TeluguVideosCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onItemClick(int pos) {


        Intent intent = new Intent(callback.fragment.context, tiktik_VideoViewActivity.class);

        // A position outside getVideos() throws IndexOutOfBoundsException. The extra keys must
        // match the names the video screen reads.
        intent.putExtra("VideoURl", ((ChannelResponse) response.body()).getVideos().get(pos).getVideoUrl());
        // String.valueOf always delivers the id as a String.
        intent.putExtra("VideoID", String.valueOf(((ChannelResponse) response.body()).getVideos().get(pos).getVideoId()));
        intent.putExtra("ImageURL", ((ChannelResponse) response.body()).getVideos().get(pos).getThumbUrl());
        intent.putExtra("VideoView", ((ChannelResponse) response.body()).getVideos().get(pos).getView());
        intent.putExtra("VideoDownload", ((ChannelResponse) response.body()).getVideos().get(pos).getDownload());
        intent.putExtra("VideoLiked", ((ChannelResponse) response.body()).getVideos().get(pos).getLiked());
        intent.putExtra("VideoTitle", ((ChannelResponse) response.body()).getVideos().get(pos).getVideoTitle());

        callback.fragment.openVideo(intent);

    }
}
