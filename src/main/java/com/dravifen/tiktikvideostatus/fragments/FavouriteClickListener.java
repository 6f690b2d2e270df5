/*
 * Opens the tapped favourite in tiktik_VideoViewActivity. It reads seven VideoDetails getters from
 * the list FavouriteFragment passed in and stores each under the extra key named beside it.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Intent;

import com.dravifen.tiktikvideostatus.adapter.FavouritesAdapter;
import com.dravifen.tiktikvideostatus.model.VideoDetails;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

import java.util.ArrayList;

class FavouriteClickListener implements FavouritesAdapter.OnItemClickListener {
    final FavouriteFragment fragment;
    /**
     * This is the same list instance the FavouritesAdapter displays, so row positions match
     * indices here.
     */
    final ArrayList videos;

    FavouriteClickListener(FavouriteFragment fragment, ArrayList arrayList) {
        this.fragment = fragment;
        this.videos = arrayList;
    }

    @Override
    public void onItemClick(int position) {
        // The position must be a valid index of videos. The same element is read seven times, once
        // per extra, and the intent is started through the fragment, which must be attached.
        Intent tiktikintent = new Intent(fragment.context, tiktik_VideoViewActivity.class);
        tiktikintent.putExtra("VideoURl", ((VideoDetails) videos.get(position)).getLikes());
        tiktikintent.putExtra("VideoID", ((VideoDetails) videos.get(position)).getShareUrl());
        tiktikintent.putExtra("ImageURL", ((VideoDetails) videos.get(position)).getVideoUrl());
        tiktikintent.putExtra("VideoView", ((VideoDetails) videos.get(position)).getComments());
        tiktikintent.putExtra("VideoDownload", ((VideoDetails) videos.get(position)).getCoverUrl());
        tiktikintent.putExtra("VideoLiked", ((VideoDetails) videos.get(position)).getDuration());
        tiktikintent.putExtra("VideoTitle", ((VideoDetails) videos.get(position)).getViews());
        fragment.startActivity(tiktikintent);
    }
}
