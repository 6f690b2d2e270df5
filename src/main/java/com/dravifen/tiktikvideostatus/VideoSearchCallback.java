package com.dravifen.tiktikvideostatus;

import android.view.View;

import com.dravifen.tiktikvideostatus.model.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VideoSearchCallback implements Callback<StatusResponse> {
  final SearchQueryListener parentListener;

  VideoSearchCallback(SearchQueryListener parentListener) {
    this.parentListener = parentListener;
  }

  @Override
  public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
    // A response without a body is ignored and the progress bar keeps spinning.
    if (response.body() == null) {
      return;
    }
    // Success value 1 hides the spinner and the no-result view; any other value shows no-result
    // but leaves the spinner visible.
    if (response.body().getSuccess() == 1) {
      parentListener.progressBar.setVisibility(View.GONE);
      parentListener.activity.noResultView.setVisibility(View.GONE);
    } else {
      parentListener.activity.noResultView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onFailure(Call<StatusResponse> call, Throwable t) {}
}
