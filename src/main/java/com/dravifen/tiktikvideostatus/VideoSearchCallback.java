package com.dravifen.tiktikvideostatus;

import android.view.View;
import android.widget.Toast;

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
    // A response without a body, such as an error status, stops the spinner and tells the user.
    if (response.body() == null) {
      parentListener.progressBar.setVisibility(View.GONE);
      Toast.makeText(parentListener.activity, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
      return;
    }
    // Success value 1 hides the spinner and the no-result view; any other value hides the spinner
    // and shows no-result.
    if (response.body().getSuccess() == 1) {
      parentListener.progressBar.setVisibility(View.GONE);
      parentListener.activity.noResultView.setVisibility(View.GONE);
    } else {
      parentListener.progressBar.setVisibility(View.GONE);
      parentListener.activity.noResultView.setVisibility(View.VISIBLE);
    }
  }

  /** A failed search stops the spinner and tells the user. */
  @Override
  public void onFailure(Call<StatusResponse> call, Throwable t) {
    parentListener.progressBar.setVisibility(View.GONE);
    Toast.makeText(parentListener.activity, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
  }
}
