/*
 * Flips the favourite state of a trending card's video when its like area is tapped, taking the
 * item from adapter.items at the position fixed when the card was bound. A stored favourite gets
 * the unfavourite icon and is removed. Any other item has a fetchWatchLikeCount request for its id
 * enqueued with an ApiCallback, gets the favourite icon and is added to the store.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;

class TrendingFavouriteClickListener implements android.view.View.OnClickListener {

    final TrendingAdapter adapter;

    final int position;

    final TrendingAdapter.TrendingHolder holder;

    TrendingFavouriteClickListener(TrendingAdapter adapter, int position, TrendingAdapter.TrendingHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.favourites.isFavourite(String.valueOf((this.adapter.items.get(this.position).getVideoId())))) {
            this.holder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
            this.adapter.favourites.removeFavourite(String.valueOf((this.adapter.items.get(this.position).getVideoId())));
        } else {
            // The request is queued and this method carries on at once, so the icon and store are
            // set before, and regardless of, the reply.
            ApiClient.getRetrofit().create(ApiService.class).fetchWatchLikeCount(AppConstants.secretKey, String.valueOf((this.adapter.items.get(this.position).getVideoId()))).enqueue(new ApiCallback(this));
            this.holder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);
            this.adapter.favourites.addFavourite(String.valueOf((this.adapter.items.get(this.position).getVideoId())), this.adapter.items.get(this.position).getVideoUrl(), this.adapter.items.get(this.position).getThumbUrl(), this.adapter.items.get(this.position).getView(), this.adapter.items.get(this.position).getDownload(), this.adapter.items.get(this.position).getLiked(), this.adapter.items.get(this.position).getVideoTitle());
        }
    }
}
