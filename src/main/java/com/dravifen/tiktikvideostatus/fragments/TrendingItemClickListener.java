package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;

import com.dravifen.tiktikvideostatus.adapter.SearchAdapter2;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

/**
 * Item click handler for the trending list. It builds the pending intent on the owning fragment,
 * where the ad listeners pick it up after an interstitial closes.
 */
class TrendingItemClickListener implements SearchAdapter2.OnItemClickListener {
    final TrendingCallback owner;
    final g.K response;

    TrendingItemClickListener(TrendingCallback callback, g.K value) {
        owner = callback;
        response = value;
    }

    @Override
    public void onItemClick(int position) {
        // Even positions go through the interstitial flow and odd positions open directly. With
        // positions 0 to 3, the ad path is taken for 0 and 2.
        if (position % 2 == 0) {
            // The intent must be stored in pendingIntent before openVideoWithAds runs, because the
            // close listeners launch whatever that field holds.
            owner.fragment.pendingIntent = new Intent(owner.fragment.context, tiktik_VideoViewActivity.class);
            owner.fragment.pendingIntent.putExtra("VideoURl", ((VideoEntryResponse.VideoItem) ((VideoEntryResponse) response
                    .a()).getVideos().get(position)).getVideoUrl());
            owner.fragment.pendingIntent.putExtra("VideoID", String.valueOf(
                    ((VideoEntryResponse.VideoItem) ((VideoEntryResponse) response.a()).getVideos().get(position)).getVideoId()));
            owner.fragment.pendingIntent.putExtra("ImageURL", ((VideoEntryResponse.VideoItem) ((VideoEntryResponse) response
                    .a()).getVideos().get(position)).getThumbUrl());
            owner.fragment.pendingIntent.putExtra("VideoView", ((VideoEntryResponse.VideoItem) ((VideoEntryResponse) response
                    .a()).getVideos().get(position)).getView());
            owner.fragment.pendingIntent.putExtra("VideoDownload", ((VideoEntryResponse.VideoItem) ((VideoEntryResponse) response
                    .a()).getVideos().get(position)).getDownload());
            owner.fragment.pendingIntent.putExtra("VideoLiked", ((VideoEntryResponse.VideoItem) ((VideoEntryResponse) response
                    .a()).getVideos().get(position)).getLiked());
            owner.fragment.pendingIntent.putExtra("VideoTitle", ((VideoEntryResponse.VideoItem) ((VideoEntryResponse) response
                    .a()).getVideos().get(position)).getVideoTitle());
            owner.fragment.openVideoWithAds();
        } else {
            owner.fragment.pendingIntent = new Intent(owner.fragment.context, tiktik_VideoViewActivity.class);
            owner.fragment.pendingIntent.putExtra("VideoURl", ((VideoEntryResponse.VideoItem) ((VideoEntryResponse) response
                    .a()).getVideos().get(position)).getVideoUrl());
            owner.fragment.pendingIntent.putExtra("VideoID", String.valueOf(
                    ((VideoEntryResponse.VideoItem) ((VideoEntryResponse) response.a()).getVideos().get(position)).getVideoId()));
            owner.fragment.pendingIntent.putExtra("ImageURL", ((VideoEntryResponse.VideoItem) ((VideoEntryResponse) response
                    .a()).getVideos().get(position)).getThumbUrl());
            owner.fragment.pendingIntent.putExtra("VideoView", ((VideoEntryResponse.VideoItem) ((VideoEntryResponse) response
                    .a()).getVideos().get(position)).getView());
            owner.fragment.pendingIntent.putExtra("VideoDownload", ((VideoEntryResponse.VideoItem) ((VideoEntryResponse) response
                    .a()).getVideos().get(position)).getDownload());
            owner.fragment.pendingIntent.putExtra("VideoLiked", ((VideoEntryResponse.VideoItem) ((VideoEntryResponse) response
                    .a()).getVideos().get(position)).getLiked());
            owner.fragment.pendingIntent.putExtra("VideoTitle", ((VideoEntryResponse.VideoItem) ((VideoEntryResponse) response
                    .a()).getVideos().get(position)).getVideoTitle());
            // Odd positions launch immediately and still overwrite pendingIntent.
            owner.fragment.a(owner.fragment.pendingIntent);
        }
    }
}
