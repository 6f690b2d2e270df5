/*
 * Toggles the favourite state of a VideoAdapter2 row, reading the adapter's favourites store and
 * videos list directly. Clicking a video that is already stored removes it and shows the empty
 * icon. Otherwise it enqueues a like-count request for the video id, with FavouriteCallback taking
 * the reply, and then at once shows the filled icon and stores the video's fields without waiting
 * for the request.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.model.ResultResponse;

class ItemFavouriteClickListener implements View.OnClickListener {
    final VideoAdapter2 adapter;
    final int position;
    final VideoAdapter2.VideoViewHolder holder;

    ItemFavouriteClickListener(VideoAdapter2 adapter, int position, VideoAdapter2.VideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The check, the removal and the add all use String.valueOf(video id) as the key, so they
        // must keep using the same conversion to find the same entry.
        if (adapter.favourites.isFavourite(String.valueOf(adapter.videos.get(position).getVideoId()))) {
            holder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
            adapter.favourites.removeFavourite(String.valueOf(adapter.videos.get(position).getVideoId()));
            return;
        }
        retrofit2.Call<ResultResponse> con = ApiClient.getRetrofit().create(ApiService.class)
                .fetchWatchLikeCount(AppConstants.secretKey,
                        String.valueOf(adapter.videos.get(position).getVideoId()));
        con.enqueue(new FavouriteCallback(this));
        holder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);
        adapter.favourites.addFavourite(String.valueOf(adapter.videos.get(position).getVideoId()), adapter.videos.get(position).getVideoUrl(), adapter.videos.get(position).getThumbUrl(), adapter.videos.get(position).getView(), adapter.videos.get(position).getDownload(), adapter.videos.get(position).getLiked(), adapter.videos.get(position).getVideoTitle());
    }
}
