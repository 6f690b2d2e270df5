/*
 * Callback for the like-count request that TrendingAdapter2.toggleFavourite sends when a favourite
 * is added. By the time it runs, the store and icon have already changed, and neither a reply nor
 * a failure touches them.
 */
package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

class TrendingFavouriteCallback implements retrofit2.Callback<ResultResponse> {
    final TrendingAdapter2 adapter;

    TrendingFavouriteCallback(final TrendingAdapter2 adapter) {
        this.adapter = adapter;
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
