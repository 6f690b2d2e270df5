package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

/**
 * Retrofit callback for the like-count request sent when a video is favourited; the result is read
 * but not acted on.
 */
class VideoFavouriteCallback implements g.d_2<ResultResponse> {
    final VideoAdapter adapter;

    VideoFavouriteCallback(VideoAdapter videoAdapter) {
        this.adapter = videoAdapter;
    }

    @Override
    public void a(g.b_2<ResultResponse> call, g.K<ResultResponse> response) {
        if (response.a() != null) {
            response.a().getSuccess();
        }
    }

    /**
     * Network failures are ignored; the local favourite has already been stored regardless.
     */
    @Override
    public void a(g.b_2<ResultResponse> call, Throwable throwable) {
    }
}
