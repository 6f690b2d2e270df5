package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

/**
 * Receives the reply to the like request sent by ItemFavouriteClickListener.
 */
class FavouriteCallback implements g.d_2<ResultResponse> {
    final ItemFavouriteClickListener listener;

    FavouriteCallback(final ItemFavouriteClickListener listener) {
        this.listener = listener;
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
