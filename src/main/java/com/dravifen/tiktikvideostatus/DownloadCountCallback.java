package com.dravifen.tiktikvideostatus;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback kept by a DownloadCompleteListener; like WatchCountCallback, it ignores both the
 * result and any failure.
 */
class DownloadCountCallback implements Callback<ResultResponse> {
    /**
     * The owner is kept but never read by this callback.
     */
    final DownloadCompleteListener owner;

    DownloadCountCallback(DownloadCompleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
        // A null body is skipped, and a non-null one causes no side effect.
        if (response.body() != null) {
            // the result is read but not acted on
            response.body().getSuccess();
        }
    }

    /**
     * A network failure is dropped, with no retry and no message, so a lost count is not sent
     * again.
     */
    @Override
    public void onFailure(Call<ResultResponse> call, Throwable t) {
    }
}
