/*
 * Receives the reply to the like-count request that SearchAdapter2.toggleFavourite enqueues when a
 * video is added. The store and icon were updated before the call went out, and nothing here
 * changes them.
 */
package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

class SearchFavouriteCallback implements retrofit2.Callback<ResultResponse> {
    final SearchAdapter2 adapter;

    SearchFavouriteCallback(SearchAdapter2 adapter) {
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
