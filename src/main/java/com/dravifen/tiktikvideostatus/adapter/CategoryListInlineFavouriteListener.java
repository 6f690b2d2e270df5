/*
 * Toggles the favourite state of one CategoryListAdapter row when its favourite area is tapped. It
 * works on the adapter's public items list and FavouriteStore, using the position and holder
 * captured at bind time. A stored id is removed and the icon cleared. Otherwise a like-count
 * request is enqueued, the icon is set, and the item's fields are saved.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.adapter.CategoryListAdapter.CategoryListViewHolder;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;

class CategoryListInlineFavouriteListener implements View.OnClickListener {
    final CategoryListAdapter adapter;
    final CategoryListViewHolder holder;
    final int position;

    CategoryListInlineFavouriteListener(CategoryListAdapter categoryListAdapter, int i, CategoryListViewHolder categoryListViewHolder) {
        this.adapter = categoryListAdapter;
        this.position = i;
        this.holder = categoryListViewHolder;
    }

    @Override
    public void onClick(View v) {
        CategoryListAdapter categoryListAdapter = this.adapter;
        // The store is keyed by the video id as a string; the same key form is used to add and to
        // remove.
        if (categoryListAdapter.favouriteStore.isFavourite(String.valueOf(categoryListAdapter.items.get(this.position).getVideoId()))) {
            this.holder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
            categoryListAdapter.favouriteStore.removeFavourite(String.valueOf(categoryListAdapter.items.get(this.position).getVideoId()));
            return;
        }
        // An ApiService is created from ApiClient's Retrofit on each tap.
        ApiService s = ApiClient.getRetrofit().create(ApiService.class);
        String secretKey = AppConstants.secretKey;
        // The request runs asynchronously, so the icon and store change below before the response
        // arrives, and CategoryListFavouriteCallback leaves them as they are.
        s.fetchWatchLikeCount(secretKey, String.valueOf(this.adapter.items.get(this.position).getVideoId()))
                .enqueue(new CategoryListFavouriteCallback(this));
        this.holder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);
        CategoryListAdapter ad = this.adapter;
        // Same argument order as the other adapters' add calls: id, video URL, thumbnail, views,
        // downloads, likes, title.
        ad.favouriteStore.addFavourite(String.valueOf(ad.items.get(this.position).getVideoId()),
                this.adapter.items.get(this.position).getVideoUrl(),
                this.adapter.items.get(this.position).getThumbUrl(),
                this.adapter.items.get(this.position).getView(),
                this.adapter.items.get(this.position).getDownload(),
                this.adapter.items.get(this.position).getLiked(),
                this.adapter.items.get(this.position).getVideoTitle());
    }
}
