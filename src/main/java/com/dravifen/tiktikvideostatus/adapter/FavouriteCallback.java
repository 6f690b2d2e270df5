/*
 * Receives the reply to the like-count request that ItemFavouriteClickListener enqueues when a
 * video is added. The store and icon are updated without waiting for it, and nothing here touches
 * either of them.
 */
package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

class FavouriteCallback implements retrofit2.Callback<ResultResponse> {
    final ItemFavouriteClickListener listener;

    FavouriteCallback(final ItemFavouriteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.Call<ResultResponse> call, retrofit2.Response<ResultResponse> response) {
        if (response.body() != null) {
            response.body().getSuccess();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ResultResponse> call, Throwable t) {
    }
}
