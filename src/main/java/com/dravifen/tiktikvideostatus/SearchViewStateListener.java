/*
 * Receives the search view's shown and closed events and leaves both handlers empty, so opening or
 * closing search triggers nothing here.
 */
package com.dravifen.tiktikvideostatus;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

class SearchViewStateListener implements MaterialSearchView.SearchViewListener {
  final tiktik_MoreVideoActivity activity;

  SearchViewStateListener(tiktik_MoreVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSearchViewShown() {}

  @Override
    public void onSearchViewClosed() {}

}
