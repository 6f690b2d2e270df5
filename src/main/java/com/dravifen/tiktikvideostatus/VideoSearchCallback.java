package com.dravifen.tiktikvideostatus;

import android.view.View;

import com.dravifen.tiktikvideostatus.model.StatusResponse;

class VideoSearchCallback implements g.d_2<StatusResponse> {
  final SearchQueryListener parentListener;

  VideoSearchCallback(SearchQueryListener parentListener) {
    this.parentListener = parentListener;
  }

  @Override
  public void a(g.b_2<StatusResponse> call, g.K<StatusResponse> response) {
    // A response without a body is ignored and the progress bar keeps spinning.
    if (response.a() == null) {
      return;
    }
    // Success value 1 hides the spinner and the no-result view; any other value shows no-result
    // but leaves the spinner visible.
    if (response.a().getSuccess() == 1) {
      parentListener.progressBar.setVisibility(View.GONE);
      parentListener.activity.noResultView.setVisibility(View.GONE);
    } else {
      parentListener.activity.noResultView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void a(g.b_2<StatusResponse> call, Throwable t) {}
}
