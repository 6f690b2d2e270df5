/*
 * Retrofit callback for the like-count request CategoryAdapter sends when a video becomes a
 * favourite. A body's success flag is read and a failure is ignored, so neither outcome touches
 * the icon or store already updated.
 */
package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

class CategoryFavouriteCallback implements retrofit2.Callback<ResultResponse> {
    final CategoryAdapter adapter;

    CategoryFavouriteCallback(CategoryAdapter categoryAdapter) {
        this.adapter = categoryAdapter;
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
