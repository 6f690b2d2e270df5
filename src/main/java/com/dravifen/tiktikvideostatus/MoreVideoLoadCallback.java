/*
 * Handles the first video-list request for the more-video screen. When the body is successful, it
 * builds a VideoAdapter, wraps it in a Facebook or AdMob native-ad adapter depending on the static
 * network name, and installs it on the activity's RecyclerView. Each row click returns through
 * MoreVideoItemListener to openVideo. That method copies the tapped entry's fields into intent
 * extras and starts the player activity directly, with no interstitial.
 */
package com.dravifen.tiktikvideostatus;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;
import com.dravifen.tiktikvideostatus.adapter.VideoAdapter;
import com.dravifen.tiktikvideostatus.ads.FacebookAdAdapter;
import com.dravifen.tiktikvideostatus.admob.AdMobAdapter;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MoreVideoLoadCallback implements Callback<VideoEntryResponse> {
    final ProgressBar progressBar;
    final tiktik_MoreVideoActivity activity;

    MoreVideoLoadCallback(tiktik_MoreVideoActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onResponse(Call<VideoEntryResponse> call, Response<VideoEntryResponse> response) {
        // Only a non-null body with success 1 is shown; any other result stops the progress bar,
        // tells the user and sets no adapter.
        if (response.body() != null && response.body().getSuccess() == 1) {
            this.progressBar.setVisibility(View.GONE);
            // The listener captures this response, so a later click reads the video list from it
            // and not from any newer request.
            VideoAdapter videoAdapter = new VideoAdapter(this.activity.getApplicationContext(), response.body().getVideos(), new MoreVideoItemListener(this, response));
            // Calling equals on adNetworkName requires it to be non-null at this point; any value
            // other than "fb" or "admob" falls through to the plain adapter.
            if (SplashLaunchActivity.adNetworkName.equals("fb")) {
                this.activity.recyclerView.setAdapter(FacebookAdAdapter.FacebookAdAdapterBuilder.create(SplashLaunchActivity.facebookNativeId, videoAdapter, 5).build());
            } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {
                AdMobAdapter.AdMobAdapterBuilder adMobBuilder = AdMobAdapter.AdMobAdapterBuilder.create(SplashLaunchActivity.admobNativeUnitId, videoAdapter, "medium");
                adMobBuilder.setItemInterval(4);
                this.activity.recyclerView.setAdapter(adMobBuilder.build());
            } else {
                this.activity.recyclerView.setAdapter(videoAdapter);
            }
        } else {
            this.progressBar.setVisibility(View.GONE);
            Toast.makeText(this.activity, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called from MoreVideoItemListener with the captured response. The body is non-null because
     * onResponse checked it before wiring the listener. Position must be a valid index into
     * getVideos(), since get throws IndexOutOfBoundsException otherwise.
     */
    public void openVideo(Response response, int position) {
        Intent intent = new Intent(this.activity.getApplicationContext(), tiktik_VideoViewActivity.class);
        // Extras are matched by their exact key, including the casing of "VideoURl", so the
        // receiving activity must use the same spellings.
        intent.putExtra("VideoURl", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getVideoUrl());
        // The video id is sent as a String through String.valueOf, while the other extras keep
        // their getter types, so the receiver must read the id back as a String.
        intent.putExtra("VideoID", String.valueOf(((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getVideoId()));
        intent.putExtra("ImageURL", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getThumbUrl());
        intent.putExtra("VideoView", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getView());
        intent.putExtra("VideoDownload", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getDownload());
        intent.putExtra("VideoLiked", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getLiked());
        intent.putExtra("VideoTitle", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getVideoTitle());
        // The player starts at once; unlike the paging callback, there is no interstitial step on
        // this path.
        this.activity.startActivity(intent);
    }

    /**
     * A failed request stops the spinner and tells the user.
     */
    @Override
    public void onFailure(Call<VideoEntryResponse> call, Throwable t) {
        this.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.activity, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
    }
}
