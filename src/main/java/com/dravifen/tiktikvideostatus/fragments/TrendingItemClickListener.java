/*
 * Builds the player intent for a tapped trending video and stores it in the fragment's
 * pendingIntent. Even positions go through openVideoWithAds, which may show an interstitial first,
 * while odd positions start the intent at once. Both branches fill the same seven extras from the
 * kept response.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;

import com.dravifen.tiktikvideostatus.adapter.SearchAdapter2;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

import retrofit2.Response;

class TrendingItemClickListener implements SearchAdapter2.OnItemClickListener {
    final TrendingCallback owner;
    /**
     * This is a raw Response, so body() must be cast to VideoEntryResponse each time it is read.
     */
    final Response response;

    TrendingItemClickListener(TrendingCallback callback, Response value) {
        owner = callback;
        response = value;
    }

    @Override
    public void onItemClick(int position) {
        // Parity picks the path. A tap at position 4 gives 4 % 2 == 0 and goes through the ad
        // step, while position 3 gives 1 and opens directly.
        if (position % 2 == 0) {
            // pendingIntent is replaced before openVideoWithAds runs, because that method and the
            // ad close listeners start whatever the field holds.
            owner.fragment.pendingIntent = new Intent(owner.fragment.context, tiktik_VideoViewActivity.class);
            // The position must index getVideos() of the kept body. Each extra reads the entry
            // again, and VideoID is passed through String.valueOf so it arrives as a String.
            owner.fragment.pendingIntent.putExtra("VideoURl", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response
                    .body()).getVideos().get(position)).getVideoUrl());
            owner.fragment.pendingIntent.putExtra("VideoID", String.valueOf(
                    ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getVideoId()));
            owner.fragment.pendingIntent.putExtra("ImageURL", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response
                    .body()).getVideos().get(position)).getThumbUrl());
            owner.fragment.pendingIntent.putExtra("VideoView", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response
                    .body()).getVideos().get(position)).getView());
            owner.fragment.pendingIntent.putExtra("VideoDownload", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response
                    .body()).getVideos().get(position)).getDownload());
            owner.fragment.pendingIntent.putExtra("VideoLiked", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response
                    .body()).getVideos().get(position)).getLiked());
            owner.fragment.pendingIntent.putExtra("VideoTitle", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response
                    .body()).getVideos().get(position)).getVideoTitle());
            // There is no startActivity here; the start happens in openVideoWithAds or when the ad
            // is closed.
            owner.fragment.openVideoWithAds();
        } else {
            // Still stored in the fragment field even though this branch starts it at once, so the
            // field always holds the latest tapped video.
            owner.fragment.pendingIntent = new Intent(owner.fragment.context, tiktik_VideoViewActivity.class);
            owner.fragment.pendingIntent.putExtra("VideoURl", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response
                    .body()).getVideos().get(position)).getVideoUrl());
            owner.fragment.pendingIntent.putExtra("VideoID", String.valueOf(
                    ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getVideoId()));
            owner.fragment.pendingIntent.putExtra("ImageURL", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response
                    .body()).getVideos().get(position)).getThumbUrl());
            owner.fragment.pendingIntent.putExtra("VideoView", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response
                    .body()).getVideos().get(position)).getView());
            owner.fragment.pendingIntent.putExtra("VideoDownload", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response
                    .body()).getVideos().get(position)).getDownload());
            owner.fragment.pendingIntent.putExtra("VideoLiked", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response
                    .body()).getVideos().get(position)).getLiked());
            owner.fragment.pendingIntent.putExtra("VideoTitle", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response
                    .body()).getVideos().get(position)).getVideoTitle());
            owner.fragment.startActivity(owner.fragment.pendingIntent);
        }
    }
}
