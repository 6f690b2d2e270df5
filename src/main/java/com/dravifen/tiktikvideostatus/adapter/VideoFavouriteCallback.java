/*
 * Retrofit callback for the like-count request VideoAdapter sends when a video becomes a
 * favourite. A body's success flag is read and failures are ignored, leaving the already-updated
 * icon and store unchanged.
 */
package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

class VideoFavouriteCallback implements retrofit2.Callback<ResultResponse> {
    final VideoAdapter adapter;

    VideoFavouriteCallback(VideoAdapter videoAdapter) {
        this.adapter = videoAdapter;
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
