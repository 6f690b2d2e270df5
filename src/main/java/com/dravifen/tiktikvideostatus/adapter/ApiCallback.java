/*
 * Retrofit callback for calls that return a ResultResponse. It keeps the click listener it was
 * built with and, when a response carries a parsed body, reads that body's success code.
 */
package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ApiCallback implements Callback<ResultResponse> {
    final TrendingFavouriteClickListener fragment;

    ApiCallback(TrendingFavouriteClickListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
        // Retrofit leaves the body null for non-2xx replies, so this guard keeps getSuccess from
        // being called on null.
        if (response.body() != null ) {
            ResultResponse res = response.body();
            int success = res.getSuccess();

        }
    }


    @Override
    public void onFailure(Call<ResultResponse> call, Throwable t) {

    }
}
