package com.dravifen.tiktikvideostatus.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.PopularAdapter;
import com.dravifen.tiktikvideostatus.model.FeaturedResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the recycler view with Malayalam videos once the request succeeds.
 */
class MalayalamVideosCallback implements Callback<FeaturedResponse> {
    /**
     * The adapter is replaced on each successful reply, not appended to, so earlier rows are
     * dropped.
     */
    final RecyclerView f_rv;
    final HomeFragment fragment;

    MalayalamVideosCallback(HomeFragment homeFragment, RecyclerView recyclerView) {
        this.fragment = homeFragment;
        this.f_rv = recyclerView;
    }

    /**
     * body() returns the same parsed object on every call, so the single null check covers the
     * later reads; the listener gets the same response as the adapter.
     */
    @Override
    public void onResponse(Call<FeaturedResponse> call, Response<FeaturedResponse> response) {
        // Only success code 1 sets an adapter; any other code, or no body, leaves the list as it
        // was.
        if (response.body() != null && response.body().getSuccess() == 1) {
            // The listener receives the whole response so clicks index into the same list.
            this.f_rv.setAdapter(new PopularAdapter(this.fragment.context, ((FeaturedResponse) response.body()).getVideos(), new MalayalamVideosItemClickListener(this, response)));
        }
    }

    /**
     * Failures are ignored, so the list stays empty or stale.
     */
    @Override
    public void onFailure(Call<FeaturedResponse> call, Throwable t) {
    }
}
