/*
 * Runs a video search when the user submits a query. It swaps the activity's main layout for its
 * search layout, shows the progress bar, and sends the query to the search endpoint with the app's
 * key and ID. The reply arrives asynchronously in VideoSearchCallback, which reads this listener's
 * activity and progressBar to update the screen.
 */
package com.dravifen.tiktikvideostatus;

import android.view.View;
import android.widget.ProgressBar;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.model.StatusResponse;

import retrofit2.Call;

class SearchQueryListener implements MaterialSearchView.OnQueryTextListener {
  final tiktik_MoreVideoActivity activity;
  final ProgressBar progressBar;

  SearchQueryListener(tiktik_MoreVideoActivity activity, ProgressBar progressBar) {
    this.activity = activity;
    this.progressBar = progressBar;
  }

  public boolean onQueryTextChange(String newText) {
    return false;
  }

  @Override
  public boolean onQueryTextSubmit(final String query) {
    activity.mainLayout.setVisibility(View.GONE);
    activity.searchLayout.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.VISIBLE);
    Call<StatusResponse> videosQuery =
        ApiClient.getRetrofit()
            .create(ApiService.class)
            .checkSearchVideos(AppConstants.secretKey, query, query, AppConstants.appId);
    videosQuery.enqueue(new VideoSearchCallback(this));
    return false;
  }
}
