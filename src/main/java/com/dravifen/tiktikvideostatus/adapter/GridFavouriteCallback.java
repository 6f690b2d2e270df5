/*
 * Receives the outcome of the request CategoryGridFavouriteListener sends when a cell becomes a
 * favourite; neither a response nor a failure changes the icon or the store.
 */
package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GridFavouriteCallback implements Callback<ResultResponse> {
    final CategoryGridFavouriteListener adapter;

    GridFavouriteCallback(CategoryGridFavouriteListener adapter2) {
        this.adapter = adapter2;
    }

    @Override
    public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
        // Retrofit yields a null body for responses that are not successful, so the check guards
        // the call below.
        if (response.body() != null) {
            response.body().getSuccess();
        }
    }

    @Override
    public void onFailure(Call<ResultResponse> call, Throwable t) {

    }
}
