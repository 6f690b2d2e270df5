/*
 * Answers a tap in the Gujarati row by copying that video's URL, id, thumbnail, view, download,
 * liked and title values from the stored VideoDataResponse into an Intent for
 * tiktik_VideoViewActivity. The intent is then passed to the home fragment's openVideo.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;

import com.dravifen.tiktikvideostatus.adapter.VideoAdapter2;
import com.dravifen.tiktikvideostatus.model.VideoDataResponse;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

import retrofit2.Response;

class GujaratiVideosItemClickListener implements VideoAdapter2.OnItemClickListener {


    final GujaratiVideosCallback callback;
    /**
     * This is a raw Response, hence the casts on body(). The body is never null here, because the
     * callback builds this listener only when body() is present and its success flag is 1.
     */
    final Response response;

    GujaratiVideosItemClickListener(GujaratiVideosCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onItemClick(int pos) {

        Intent intent = new Intent(callback.fragment.context, tiktik_VideoViewActivity.class);

        // A pos outside getVideos() throws IndexOutOfBoundsException. The extra keys must match
        // exactly what the video screen reads.
        intent.putExtra("VideoURl", ((VideoDataResponse) response.body()).getVideos().get(pos).getVideoUrl());
        // String.valueOf turns the id into a String extra.
        intent.putExtra("VideoID", String.valueOf(((VideoDataResponse) response.body()).getVideos().get(pos).getVideoId()));
        intent.putExtra("ImageURL", ((VideoDataResponse) response.body()).getVideos().get(pos).getThumbUrl());
        intent.putExtra("VideoView", ((VideoDataResponse) response.body()).getVideos().get(pos).getView());
        intent.putExtra("VideoDownload", ((VideoDataResponse) response.body()).getVideos().get(pos).getDownload());
        intent.putExtra("VideoLiked", ((VideoDataResponse) response.body()).getVideos().get(pos).getLiked());
        intent.putExtra("VideoTitle", ((VideoDataResponse) response.body()).getVideos().get(pos).getVideoTitle());

        callback.fragment.openVideo(intent);


    }
}
