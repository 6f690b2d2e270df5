package com.dravifen.tiktikvideostatus;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

/**
 * Result callback kept by a VideoViewOwner; like VideoViewCallback, it ignores both the result and
 * any failure.
 */
class VideoViewCallbackB implements g.d_2<ResultResponse> {
    final VideoViewOwner owner;

    VideoViewCallbackB(VideoViewOwner owner) {
        this.owner = owner;
    }

    @Override
    public void a(g.b_2<ResultResponse> call, g.K<ResultResponse> response) {
        // A null body is skipped, and a non-null one causes no side effect.
        if (response.a() != null) {
            // the result is read but not acted on
            ((ResultResponse) response.a()).getSuccess();
        }
    }

    @Override
    public void a(g.b_2<ResultResponse> call, Throwable t) {
    }
}
