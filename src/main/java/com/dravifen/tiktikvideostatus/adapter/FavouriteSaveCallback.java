/*
 * Receives the outcome of the request FeedAdapter sends when a video is marked favourite; neither
 * branch changes the icon or the stored favourites.
 */
package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FavouriteSaveCallback implements Callback<ResultResponse> {
    final FeedAdapter feed;

    FavouriteSaveCallback(FeedAdapter feed) {
        this.feed = feed;
    }

    @Override
    public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
        // Retrofit's body is null when the response is not successful, so the check guards the
        // call below.
        if (response.body() != null) {
            response.body().getSuccess();
        }
    }

    @Override
    public void onFailure(Call<ResultResponse> call, Throwable t) {

    }
}
