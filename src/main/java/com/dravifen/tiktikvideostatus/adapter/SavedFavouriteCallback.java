/*
 * Receives the reply to the request SavedFavouriteClickListener enqueues when it adds a favourite;
 * neither method changes the icon or the store.
 */
package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SavedFavouriteCallback implements Callback<ResultResponse> {

    final SavedFavouriteClickListener owner;

    SavedFavouriteCallback(SavedFavouriteClickListener owner) {

        this.owner = owner;
    }

    /**
     * A failed request ends here with no effect, so the favourite already stored by the click
     * listener stays.
     */
    @Override
    public void onFailure(Call<ResultResponse> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {

        // A body-less reply is skipped so getSuccess is never called on null.
        if (response.body() != null) {

            response.body().getSuccess();
        }
    }
}
