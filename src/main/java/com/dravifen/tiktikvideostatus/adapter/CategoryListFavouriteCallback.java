/*
 * Retrofit callback for the like-count request CategoryListInlineFavouriteListener sends when a
 * video is marked favourite. A body's success flag is read and failures are ignored. The icon and
 * store, already changed by the click, stay as they are either way.
 */
package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

class CategoryListFavouriteCallback implements retrofit2.Callback<ResultResponse> {
    final CategoryListInlineFavouriteListener adapter;

    CategoryListFavouriteCallback(CategoryListInlineFavouriteListener categoryListInlineFavouriteListener) {
        this.adapter = categoryListInlineFavouriteListener;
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
