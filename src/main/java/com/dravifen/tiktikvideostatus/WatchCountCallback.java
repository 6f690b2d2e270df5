/*
 * Result callback for a request made from the video player activity. It reads the success value of
 * a non-null body without using it and ignores failures, so nothing on screen changes either way.
 */
package com.dravifen.tiktikvideostatus;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WatchCountCallback implements Callback<ResultResponse> {
    final tiktik_VideoViewActivity activity;

    WatchCountCallback(tiktik_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
        if (response.body() != null) {
            // the result is read but not acted on
            response.body().getSuccess();
        }
    }

    @Override
    public void onFailure(Call<ResultResponse> call, Throwable t) {
    }
}
