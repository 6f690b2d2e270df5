/*
 * Switches the favourite state of one saved card's video when its like area is tapped, reading the
 * item at the bind-time position from adapter.items. An existing favourite has its icon set to
 * unfavourite and is removed from the store. For any other item a fetchWatchLikeCount request with
 * its id is enqueued to SavedFavouriteCallback, the icon becomes favourite and the item is added.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;

class SavedFavouriteClickListener implements android.view.View.OnClickListener {
    final SavedAdapter adapter;

    final int position;

    final SavedAdapter.SavedHolder holder;

    SavedFavouriteClickListener(SavedAdapter adapter, int position, SavedAdapter.SavedHolder holder) {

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

            // enqueue does not block, so the icon and store are updated before any reply arrives.
            ApiClient.getRetrofit().create(ApiService.class).fetchWatchLikeCount(AppConstants.secretKey, String.valueOf((this.adapter.items.get(this.position).getVideoId()))).enqueue(new SavedFavouriteCallback(this));

            holder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);

            adapter.favourites.addFavourite(String.valueOf((adapter.items.get(this.position).getVideoId())), this.adapter.items.get(this.position).getVideoUrl(), this.adapter.items.get(this.position).getThumbUrl(), this.adapter.items.get(this.position).getView(), this.adapter.items.get(this.position).getDownload(), this.adapter.items.get(this.position).getLiked(), this.adapter.items.get(this.position).getVideoTitle());

        }
    }
}
