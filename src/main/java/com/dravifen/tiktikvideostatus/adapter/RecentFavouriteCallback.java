package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the reply to the like-count request sent when a recent item is favourited.
 */
class RecentFavouriteCallback implements Callback<ResultResponse> {

    final RecentFavouriteClickListener owner;

    RecentFavouriteCallback(RecentFavouriteClickListener owner) {

        this.owner = owner;
    }

    @Override
    public void onFailure(Call<ResultResponse> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {

        // A reply without a body, for example a non-2xx status, is skipped so getSuccess is never
        // called on null.
        if (response.body() != null) {

            response.body().getSuccess();
        }
    }
}
