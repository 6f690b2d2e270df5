/*
 * Toggles the favourite state of one CategoryGridAdapter cell when its favourite area is tapped. A
 * stored id is removed and the icon set to unfavourite. Otherwise a Retrofit request is queued,
 * the favourite icon is shown and the item's fields are saved in the adapter's store. It works on
 * the adapter's shared list and store, using the position captured at bind.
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

class CategoryGridFavouriteListener implements View.OnClickListener {
    final CategoryGridAdapter adapter;
    /**
     * Index into adapter.items taken when the cell was bound.
     */
    final int position;
    final CategoryGridAdapter.GridViewHolder holder;

    CategoryGridFavouriteListener(CategoryGridAdapter adapter2, int pos, CategoryGridAdapter.GridViewHolder holder2) {
        this.adapter = adapter2;
        this.position = pos;
        this.holder = holder2;
    }

    @Override
    public void onClick(View v) {
        // Uses the id-as-string key that CategoryGridAdapter checks at bind; returning here stops
        // the add path from running after a removal.
        if (this.adapter.favourites.isFavourite(String.valueOf(this.adapter.items.get(this.position).getVideoId()))) {
            this.holder.likedIcon.setImageResource(R.drawable.ic_icon_unfavourite);
            this.adapter.favourites.removeFavourite(String.valueOf(this.adapter.items.get(this.position).getVideoId()));
            return;
        }

        // The request runs asynchronously and GridFavouriteCallback gets its outcome, so the local
        // icon and store change whether or not the call succeeds.
        ApiService service = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResultResponse> call = service.fetchWatchLikeCount(AppConstants.secretKey, String.valueOf(this.adapter.items.get(this.position).getVideoId()));
        call.enqueue(new GridFavouriteCallback(CategoryGridFavouriteListener.this));

        this.holder.likedIcon.setImageResource(R.drawable.ic_icon_favourite);

        FavouriteStore favouriteStore = this.adapter.favourites;
        // Passed as id key, video URL, thumbnail URL, views, downloads, likes, title, which must
        // line up with the parameters of FavouriteStore.addFavourite.
        favouriteStore.addFavourite(String.valueOf(this.adapter.items.get(this.position).getVideoId()),
                this.adapter.items.get(this.position).getVideoUrl(),
                this.adapter.items.get(this.position).getThumbUrl(),
                this.adapter.items.get(this.position).getView(),
                this.adapter.items.get(this.position).getDownload(),
                this.adapter.items.get(this.position).getLiked(),
                this.adapter.items.get(this.position).getVideoTitle());
    }

}
