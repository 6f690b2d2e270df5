/*
 * Opens the video player for a tapped row of a trending-style list. The listener keeps the
 * callback that created it and that call's Retrofit response. On a tap it reads the item at the
 * given position from the response body, copies seven of its fields into Intent extras aimed at
 * tiktik_VideoViewActivity, and passes the Intent to the callback's fragment.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;

import com.dravifen.tiktikvideostatus.adapter.RecentAdapter;
import com.dravifen.tiktikvideostatus.model.TrendingResponse;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

import retrofit2.Response;

/**
 * Click handler for Kannada videos; reads the tapped item from a stored TrendingResponse.
 */
class KannadaVideosItemClickListener implements RecentAdapter.RecentItemListener {
    final KannadaVideosCallback f_on;
    /**
     * Raw Response whose body must be a non-null TrendingResponse, since each read below casts it.
     */
    final Response f_rsp;

    KannadaVideosItemClickListener(KannadaVideosCallback categoryVideoCallback, Response response) {
        this.f_on = categoryVideoCallback;
        this.f_rsp = response;
    }

    @Override
    public void onItemClick(int position) {
        Intent ito=new Intent(((KannadaVideosCallback) this.f_on).fragment.context, tiktik_VideoViewActivity.class);
        ito.putExtra("VideoURl", ((TrendingResponse) this.f_rsp.body()).getVideos().get(position).getVideoUrl());
        // The id is an int, so it is stored as text: 42 becomes "42".
        ito.putExtra("VideoID", String.valueOf(((TrendingResponse) this.f_rsp.body()).getVideos().get(position).getVideoId()));
        ito.putExtra("ImageURL", ((TrendingResponse) this.f_rsp.body()).getVideos().get(position).getThumbUrl());
        ito.putExtra("VideoView", ((TrendingResponse) this.f_rsp.body()).getVideos().get(position).getView());
        ito.putExtra("VideoDownload", ((TrendingResponse) this.f_rsp.body()).getVideos().get(position).getDownload());
        ito.putExtra("VideoLiked", ((TrendingResponse) this.f_rsp.body()).getVideos().get(position).getLiked());
        ito.putExtra("VideoTitle", ((TrendingResponse) this.f_rsp.body()).getVideos().get(position).getVideoTitle());
        ((KannadaVideosCallback) this.f_on).fragment.openVideo(ito);
    }
}
