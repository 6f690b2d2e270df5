package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

/**
 * Receives the reply to the like request sent when a search row is favourited.
 */
class SearchFavouriteCallback implements g.d_2<ResultResponse> {
    final SearchAdapter2 adapter;

    SearchFavouriteCallback(SearchAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(g.b_2<ResultResponse> call, g.K<ResultResponse> response) {
        if (response.a() != null) {
            // The success flag is read but its value is not used.
            response.a().getSuccess();
        }
    }

    @Override
    public void a(g.b_2<ResultResponse> call, Throwable t) {
    }
}
