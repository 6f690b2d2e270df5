/*
 * Receives the outcome of the request that CategoryClickListener sends when a row becomes a
 * favourite; neither a response nor a failure changes the icon or the stored favourites.
 */
package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CategoryFavouriteCallback2 implements Callback<ResultResponse> {
    final CategoryClickListener adapter;

    CategoryFavouriteCallback2(CategoryClickListener adapter2) {
        this.adapter = adapter2;
    }

    @Override
    public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
        // Retrofit gives a null body for responses that are not successful, so the check guards
        // the call below.
        if (response.body() != null) {
            response.body().getSuccess();
        }
    }

    @Override
    public void onFailure(Call<ResultResponse> call, Throwable t) {

    }
}
