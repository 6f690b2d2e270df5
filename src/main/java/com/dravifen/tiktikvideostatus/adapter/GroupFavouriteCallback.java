package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

/**
 * Callback for SearchAdapter's like-count request; the response is checked for a body and
 * otherwise ignored.
 */
class GroupFavouriteCallback implements g.d_2<ResultResponse> {
    final SearchAdapter adapter;

    GroupFavouriteCallback(SearchAdapter searchAdapter) {
        this.adapter = searchAdapter;
    }

    @Override
    public void a(g.b_2<ResultResponse> call, g.K<ResultResponse> response) {
        if (response.a() != null) {
            response.a().getSuccess();
        }
    }

    /**
     * Network errors are ignored.
     */
    @Override
    public void a(g.b_2<ResultResponse> call, Throwable throwable) {
    }
}
