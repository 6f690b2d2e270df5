/*
 * Toggles a card's video in the adapter's FavouriteStore when its like area is tapped, reading the
 * item from adapter.items at the position fixed at bind time. A favourite is removed and its icon
 * set to unfavourite. Any other item gets a fetchWatchLikeCount request enqueued, the favourite
 * icon and a stored entry.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;

class PopularFavouriteClickListener implements android.view.View.OnClickListener {

    final PopularAdapter adapter;

    final int position;

    final PopularAdapter.PopularHolder holder;

    PopularFavouriteClickListener(PopularAdapter adapter, int position, PopularAdapter.PopularHolder holder) {

        this.adapter = adapter;

        this.position = position;

        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        if (adapter.favourites.isFavourite(String.valueOf((adapter.items.get(this.position).getVideoId())))) {

            holder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);

            adapter.favourites.removeFavourite(String.valueOf((adapter.items.get(this.position).getVideoId())));

        } else {

            // enqueue returns at once, so the icon and store change without waiting for the reply,
            // and a failed request leaves them changed.
            ApiClient.getRetrofit().create(ApiService.class).fetchWatchLikeCount(AppConstants.secretKey, String.valueOf((this.adapter.items.get(this.position).getVideoId()))).enqueue(new PopularFavouriteCallback(this));

            holder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);

            // The store receives id, video URL, thumbnail URL, views, downloads, likes and title,
            // in that argument order.
            adapter.favourites.addFavourite(String.valueOf((adapter.items.get(this.position).getVideoId())), this.adapter.items.get(this.position).getVideoUrl(), this.adapter.items.get(this.position).getThumbUrl(), this.adapter.items.get(this.position).getView(), this.adapter.items.get(this.position).getDownload(), this.adapter.items.get(this.position).getLiked(), this.adapter.items.get(this.position).getVideoTitle());

        }
    }
}
