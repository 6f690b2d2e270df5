/*
 * Toggles the favourite state of one CategoryAdapter2 row when its favourite area is tapped. If
 * the item's id is already stored, the icon switches to unfavourite and the entry is removed.
 * Otherwise it sends an asynchronous request through Retrofit, shows the favourite icon at once
 * and saves the item's fields in the adapter's FavouriteStore. The position and holder are fixed
 * when the adapter binds the row.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.view.View;

import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.database.FavouriteStore;
import com.dravifen.tiktikvideostatus.model.ResultResponse;

import retrofit2.Call;

class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter2 adapter;
    /**
     * Position at bind time; used to index adapter.items on every tap.
     */
    final int position;
    final CategoryAdapter2.CategoryViewHolder holder;

    CategoryClickListener(CategoryAdapter2 adapter2, int pos, CategoryAdapter2.CategoryViewHolder holder2) {
        this.adapter = adapter2;
        this.position = pos;
        this.holder = holder2;
    }

    @Override
    public void onClick(View v) {
        // The key is the id as a string, matching the form CategoryAdapter2 checks at bind; the
        // return keeps the removal path from running the add steps below.
        if (this.adapter.favourites.isFavourite(String.valueOf(this.adapter.items.get(this.position).getVideoId()))) {
            this.holder.likedIcon.setImageResource(R.drawable.ic_icon_unfavourite);
            this.adapter.favourites.removeFavourite(String.valueOf(this.adapter.items.get(this.position).getVideoId()));
            return;
        }

        // enqueue returns at once and CategoryFavouriteCallback2 receives the outcome later, so
        // the icon and the saved favourite below do not wait for the server or depend on its
        // answer.
        ApiService service = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResultResponse> call = service.fetchWatchLikeCount(AppConstants.secretKey, String.valueOf(this.adapter.items.get(this.position).getVideoId()));
        call.enqueue(new CategoryFavouriteCallback2(CategoryClickListener.this));

        this.holder.likedIcon.setImageResource(R.drawable.ic_icon_favourite);

        FavouriteStore favouriteStore = this.adapter.favourites;
        // The values go in this order: id key, video URL, thumbnail URL, views, downloads, likes,
        // title; it must match the parameter order of FavouriteStore.addFavourite.
        favouriteStore.addFavourite(String.valueOf(this.adapter.items.get(this.position).getVideoId()),
                this.adapter.items.get(this.position).getVideoUrl(),
                this.adapter.items.get(this.position).getThumbUrl(),
                this.adapter.items.get(this.position).getView(),
                this.adapter.items.get(this.position).getDownload(),
                this.adapter.items.get(this.position).getLiked(),
                this.adapter.items.get(this.position).getVideoTitle());
    }
}
