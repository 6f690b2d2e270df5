/*
 * A Retrofit callback for a SuccessResponse request tied to the home fragment. onResponse checks
 * for a body whose success flag is exactly 1. A transport error in onFailure is ignored, so
 * nothing on screen changes.
 */
package com.dravifen.tiktikvideostatus.fragments;

import com.dravifen.tiktikvideostatus.model.SuccessResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

class BannerAdsCallback implements Callback<SuccessResponse> {

    final HomeFragment fragment;

    BannerAdsCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
        // A reply without a body, such as an error status, is skipped.
        if (response.body() != null && response.body().getSuccess()==1){

        }
    }

    @Override
    public void onFailure(Call<SuccessResponse> call, Throwable ignored) {
    }
}
