package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

/**
 * Callback for the like-count request sent by the inline favourite listener; the response body is
 * read without further effect.
 */
class CategoryListFavouriteCallback implements g.d_2<ResultResponse> {
    final CategoryListInlineFavouriteListener adapter;

    CategoryListFavouriteCallback(CategoryListInlineFavouriteListener categoryListInlineFavouriteListener) {
        this.adapter = categoryListInlineFavouriteListener;
    }

    @Override
    public void a(g.b_2<ResultResponse> call, g.K<ResultResponse> response) {
        if (response.a() != null) {
            response.a().getSuccess();
        }
    }

    /**
     * Failures are ignored; the favourite is already saved locally.
     */
    @Override
    public void a(g.b_2<ResultResponse> call, Throwable throwable) {
    }
}
