/*
 * Builds an Intent for tiktik_VideoViewActivity from the video at the tapped position in the
 * stored VideoEntryResponse, then gives it to the home fragment's openVideo. The fragment is
 * reached through the HindiVideosCallback that created this listener.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;

import com.dravifen.tiktikvideostatus.adapter.TrendingAdapter2;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

import retrofit2.Response;

class HindiVideosItemClickListener implements TrendingAdapter2.OnItemClickListener {


    final HindiVideosCallback callback;
    /**
     * This is a raw Response, so each body() read is cast. The body is not null, since the
     * callback creates this listener only after checking body() and a success flag of 1.
     */
    final Response response;

    HindiVideosItemClickListener(HindiVideosCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onItemClick(int pos) {


        Intent intent = new Intent(callback.fragment.context, tiktik_VideoViewActivity.class);

        // A pos outside the video list throws IndexOutOfBoundsException. Each extra is stored
        // under an exact key that the video screen must use.
        intent.putExtra("VideoURl", ((VideoEntryResponse) response.body()).getVideos().get(pos).getVideoUrl());
        // The id is converted with String.valueOf, so the receiver reads a String.
        intent.putExtra("VideoID", String.valueOf(((VideoEntryResponse) response.body()).getVideos().get(pos).getVideoId()));
        intent.putExtra("ImageURL", ((VideoEntryResponse) response.body()).getVideos().get(pos).getThumbUrl());
        intent.putExtra("VideoView", ((VideoEntryResponse) response.body()).getVideos().get(pos).getView());
        intent.putExtra("VideoDownload", ((VideoEntryResponse) response.body()).getVideos().get(pos).getDownload());
        intent.putExtra("VideoLiked", ((VideoEntryResponse) response.body()).getVideos().get(pos).getLiked());
        intent.putExtra("VideoTitle", ((VideoEntryResponse) response.body()).getVideos().get(pos).getVideoTitle());

        callback.fragment.openVideo(intent);


    }
}
