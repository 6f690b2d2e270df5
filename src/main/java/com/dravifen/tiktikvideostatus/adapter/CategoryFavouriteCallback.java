package com.dravifen.tiktikvideostatus.adapter;

import com.dravifen.tiktikvideostatus.model.ResultResponse;

/**
 * Like-count response handler for CategoryAdapter favourites; the success flag is read but unused.
 */
class CategoryFavouriteCallback implements g.d_2<ResultResponse> {
    final CategoryAdapter adapter;

    CategoryFavouriteCallback(CategoryAdapter categoryAdapter) {
        this.adapter = categoryAdapter;
    }

    @Override
    public void a(g.b_2<ResultResponse> call, g.K<ResultResponse> response) {
        if (response.a() != null) {
            response.a().getSuccess();
        }
    }

    /**
     * Errors are dropped silently.
     */
    @Override
    public void a(g.b_2<ResultResponse> call, Throwable throwable) {
    }
}
