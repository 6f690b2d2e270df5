/*
 * Opens the video player for a tapped row of the Malayalam list. MalayalamVideosCallback creates
 * this listener only after a reply with a body and success code 1, handing over itself and that
 * response. A tap reads the item at that position from the body's video list, copies seven fields
 * into extras for tiktik_VideoViewActivity and passes the Intent to the callback's fragment.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;

import com.dravifen.tiktikvideostatus.adapter.PopularAdapter;
import com.dravifen.tiktikvideostatus.model.FeaturedResponse;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

import retrofit2.Response;

/**
 * Click handler for the Malayalam row; builds the player intent from the stored response for the
 * tapped row.
 */
class MalayalamVideosItemClickListener implements PopularAdapter.PopularItemListener {
    final MalayalamVideosCallback f_on;
    final Response f_rsp;

    MalayalamVideosItemClickListener(MalayalamVideosCallback apiCallback, Response response) {
        this.f_on = apiCallback;
        this.f_rsp = response;
    }

    @Override
    public void onItemClick(int position) {
        // A position outside the video list makes get throw before anything is opened.
        Intent ito=new Intent(((MalayalamVideosCallback)this.f_on).fragment.context, tiktik_VideoViewActivity.class);
        ito.putExtra("VideoURl", ((FeaturedResponse) this.f_rsp.body()).getVideos().get(position).getVideoUrl());
        // Extra keys must be read back with exactly this spelling, and VideoID arrives as a
        // string: 7 becomes "7".
        ito.putExtra("VideoID", String.valueOf(((FeaturedResponse) this.f_rsp.body()).getVideos().get(position).getVideoId()));
        ito.putExtra("ImageURL", ((FeaturedResponse) this.f_rsp.body()).getVideos().get(position).getThumbUrl());
        ito.putExtra("VideoView", ((FeaturedResponse) this.f_rsp.body()).getVideos().get(position).getView());
        ito.putExtra("VideoDownload", ((FeaturedResponse) this.f_rsp.body()).getVideos().get(position).getDownload());
        ito.putExtra("VideoLiked", ((FeaturedResponse) this.f_rsp.body()).getVideos().get(position).getLiked());
        ito.putExtra("VideoTitle", ((FeaturedResponse) this.f_rsp.body()).getVideos().get(position).getVideoTitle());
        ((MalayalamVideosCallback)this.f_on).fragment.openVideo(ito);
    }
}
