package com.dravifen.tiktikvideostatus;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

/**
 * Callback for a result request from the player screen; a failure and a non-success result are
 * both ignored.
 */
class VideoViewCallback implements g.d_2<ResultResponse> {
    final tiktik_VideoViewActivity activity;

    VideoViewCallback(tiktik_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g.b_2<ResultResponse> call, g.K<ResultResponse> response) {
        // Only a null body is guarded against; the success value does not change what happens.
        if (response.a() != null) {
            // the result is read but not acted on
            ((ResultResponse) response.a()).getSuccess();
        }
    }

    @Override
    public void a(g.b_2<ResultResponse> call, Throwable t) {
    }
}
