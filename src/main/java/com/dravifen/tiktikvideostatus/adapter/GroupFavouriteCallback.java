/*
 * Retrofit callback for a ResultResponse request, holding a SearchAdapter. A body's success flag
 * is read and a failure is ignored, so neither outcome changes anything on screen.
 */
package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

class GroupFavouriteCallback implements retrofit2.Callback<ResultResponse> {
    final SearchAdapter adapter;

    GroupFavouriteCallback(SearchAdapter searchAdapter) {
        this.adapter = searchAdapter;
    }

    @Override
    public void onResponse(retrofit2.Call<ResultResponse> call, retrofit2.Response<ResultResponse> response) {
        if (response.body() != null) {
            response.body().getSuccess();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ResultResponse> call, Throwable throwable) {
    }
}
