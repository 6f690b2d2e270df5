package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the reply to the like-count request sent when a popular item is favourited.
 */
class PopularFavouriteCallback implements Callback<ResultResponse> {

    final PopularFavouriteClickListener owner;

    PopularFavouriteCallback(PopularFavouriteClickListener owner) {

        this.owner = owner;
    }

    @Override
    public void onFailure(Call<ResultResponse> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {

        // A reply without a body, such as an error status, is skipped so getSuccess is never called
        // on null.
        if (response.body() != null) {

            response.body().getSuccess();
        }
    }
}
