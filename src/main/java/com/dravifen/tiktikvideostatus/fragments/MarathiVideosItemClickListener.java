/*
 * Turns a tap in the Marathi row into an Intent for tiktik_VideoViewActivity. It copies the URL,
 * id, thumbnail, view, download, liked and title values of the chosen video, then passes the
 * intent to the home fragment's openVideo through the owning callback.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;

import com.dravifen.tiktikvideostatus.adapter.SavedAdapter;
import com.dravifen.tiktikvideostatus.model.VideoSearchResponse;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

import retrofit2.Response;

/**
 * Opens the video screen for a tapped Marathi video, reading the item from the same response that
 * filled the list, so positions match the adapter's rows.
 */
class MarathiVideosItemClickListener implements SavedAdapter.SavedItemListener {


    final MarathiVideosCallback callback;
    /**
     * Because this is a raw Response, each body() read is cast to VideoSearchResponse. The body is
     * non-null, because the callback creates this listener only after it has checked the body and
     * its success flag.
     */
    final Response response;

    MarathiVideosItemClickListener(MarathiVideosCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onItemClick(int pos) {


        Intent intent = new Intent(callback.fragment.context, tiktik_VideoViewActivity.class);

        // A position outside getVideos() throws IndexOutOfBoundsException. The exact extra key
        // names have to match what the video screen reads.
        intent.putExtra("VideoURl", ((VideoSearchResponse) response.body()).getVideos().get(pos).getVideoUrl());
        // String.valueOf always sends the id as a String extra.
        intent.putExtra("VideoID", String.valueOf(((VideoSearchResponse) response.body()).getVideos().get(pos).getVideoId()));
        intent.putExtra("ImageURL", ((VideoSearchResponse) response.body()).getVideos().get(pos).getThumbUrl());
        intent.putExtra("VideoView", ((VideoSearchResponse) response.body()).getVideos().get(pos).getView());
        intent.putExtra("VideoDownload", ((VideoSearchResponse) response.body()).getVideos().get(pos).getDownload());
        intent.putExtra("VideoLiked", ((VideoSearchResponse) response.body()).getVideos().get(pos).getLiked());
        intent.putExtra("VideoTitle", ((VideoSearchResponse) response.body()).getVideos().get(pos).getVideoTitle());




        // openVideo on the home fragment receives the finished intent.
        callback.fragment.openVideo(intent);
    }
}
