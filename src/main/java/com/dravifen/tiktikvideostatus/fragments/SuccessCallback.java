package com.dravifen.tiktikvideostatus.fragments;

import com.dravifen.tiktikvideostatus.model.SuccessResponse;

import g.K;
import g.b_2;
import g.d_2;

/**
 * Callback for a request whose result is only checked; a success of 1 triggers nothing and
 * failures are ignored.
 */
class SuccessCallback implements d_2<SuccessResponse> {

    final HomeFragment fragment;

    SuccessCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<SuccessResponse> call, K<SuccessResponse> response) {
        // The response body is read without a null check.
        if (response.a().getSuccess()==1){

        }
    }

    @Override
    public void a(b_2<SuccessResponse> call, Throwable ignored) {
    }
}
