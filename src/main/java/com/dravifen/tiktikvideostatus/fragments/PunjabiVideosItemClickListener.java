/*
 * Builds an explicit Intent for tiktik_VideoViewActivity by copying every field of the video at
 * the tapped position from the stored RecentResponse. The intent is then handed to the home
 * fragment's openVideo through the PunjabiVideosCallback that created this listener.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;

import com.dravifen.tiktikvideostatus.adapter.CategoryListAdapter;
import com.dravifen.tiktikvideostatus.model.RecentResponse;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

import retrofit2.Response;

/**
 * Opens the video screen for a tapped Punjabi video, using the response that filled the list.
 */
class PunjabiVideosItemClickListener implements CategoryListAdapter.CategoryListClickListener {


    final PunjabiVideosCallback callback;
    /**
     * This is a raw Response, so each body() read needs a cast. The body is never null here,
     * because the callback builds this listener only after checking body() and success.
     */
    final Response response;

    PunjabiVideosItemClickListener(PunjabiVideosCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onItemClick(int pos) {

        Intent intent = new Intent(callback.fragment.context, tiktik_VideoViewActivity.class);

        // A pos outside the list throws IndexOutOfBoundsException. The extra keys are exact
        // strings that the video screen has to read.
        intent.putExtra("VideoURl", ((RecentResponse) response.body()).getVideos().get(pos).getVideoUrl());
        // The id is sent as a String through String.valueOf.
        intent.putExtra("VideoID", String.valueOf(((RecentResponse) response.body()).getVideos().get(pos).getVideoId()));
        intent.putExtra("ImageURL", ((RecentResponse) response.body()).getVideos().get(pos).getThumbUrl());
        intent.putExtra("VideoView", ((RecentResponse) response.body()).getVideos().get(pos).getView());
        intent.putExtra("VideoDownload", ((RecentResponse) response.body()).getVideos().get(pos).getDownload());
        intent.putExtra("VideoLiked", ((RecentResponse) response.body()).getVideos().get(pos).getLiked());
        intent.putExtra("VideoTitle", ((RecentResponse) response.body()).getVideos().get(pos).getVideoTitle());

        callback.fragment.openVideo(intent);


    }
}
