/*
 * Handles a tap on a card's like area by flipping that video's favourite state in the
 * RecentAdapter's FavouriteStore, using the item at the position captured when the card was bound.
 * A stored favourite is removed and the icon shows unfavourite. Otherwise a fetchWatchLikeCount
 * request with the id is enqueued to RecentFavouriteCallback, the icon shows favourite and the
 * item is added.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;

class RecentFavouriteClickListener implements android.view.View.OnClickListener {

    final RecentAdapter adapter;

    final int position;

    final RecentAdapter.RecentHolder holder;

    RecentFavouriteClickListener(RecentAdapter adapter, int position, RecentAdapter.RecentHolder holder) {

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

            // The request is asynchronous, so the local state changes right after it is queued,
            // whatever the reply turns out to be.
            ApiClient.getRetrofit().create(ApiService.class).fetchWatchLikeCount(AppConstants.secretKey, String.valueOf((this.adapter.items.get(this.position).getVideoId()))).enqueue(new RecentFavouriteCallback(this));

            holder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);

            adapter.favourites.addFavourite(String.valueOf((adapter.items.get(this.position).getVideoId())), this.adapter.items.get(this.position).getVideoUrl(), this.adapter.items.get(this.position).getThumbUrl(), this.adapter.items.get(this.position).getView(), this.adapter.items.get(this.position).getDownload(), this.adapter.items.get(this.position).getLiked(), this.adapter.items.get(this.position).getVideoTitle());

        }
    }
}
