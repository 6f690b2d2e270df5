/*
 * Turns a tap on a Trending row into a player launch. It keeps the Retrofit response whose body
 * filled the list and looks up the tapped video by position, so pos must index that same video
 * list. Each field travels as a string-keyed extra for tiktik_VideoViewActivity, and the launch is
 * handed to the fragment's openVideo rather than started here.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;

import com.dravifen.tiktikvideostatus.adapter.TrendingAdapter;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

import retrofit2.Response;

class TrendingVideosItemClickListener implements TrendingAdapter.TrendingItemListener {


    final TrendingVideosCallback callback;
    final Response response;

    TrendingVideosItemClickListener(TrendingVideosCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onItemClick(int pos) {


        Intent intent = new Intent(callback.fragment.context, tiktik_VideoViewActivity.class);

        intent.putExtra("VideoURl", ((VideoEntryResponse) response.body()).getVideos().get(pos).getVideoUrl());
        // The numeric id is converted with String.valueOf, so the VideoID extra is always a
        // String.
        intent.putExtra("VideoID", String.valueOf(((VideoEntryResponse) response.body()).getVideos().get(pos).getVideoId()));
        intent.putExtra("ImageURL", ((VideoEntryResponse) response.body()).getVideos().get(pos).getThumbUrl());
        intent.putExtra("VideoView", ((VideoEntryResponse) response.body()).getVideos().get(pos).getView());
        intent.putExtra("VideoDownload", ((VideoEntryResponse) response.body()).getVideos().get(pos).getDownload());
        intent.putExtra("VideoLiked", ((VideoEntryResponse) response.body()).getVideos().get(pos).getLiked());
        intent.putExtra("VideoTitle", ((VideoEntryResponse) response.body()).getVideos().get(pos).getVideoTitle());

        callback.fragment.openVideo(intent);


    }
}
