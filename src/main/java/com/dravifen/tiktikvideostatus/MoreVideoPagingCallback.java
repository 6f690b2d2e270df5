/*
 * Handles a video-list response for the more-video screen in the same way as the first-load
 * callback. It replaces the RecyclerView adapter with a new VideoAdapter, wrapped for Facebook or
 * AdMob native ads according to the static network name. Row clicks go through
 * MoreVideoRowListener to openVideoOrShowAd, which writes the player intent into the activity's
 * shared intent field on both of its paths. Even positions start that intent at once. Odd
 * positions leave it for the interstitial close or dismiss listener to start, so that field
 * carries state between this class and those listeners.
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

class MoreVideoPagingCallback implements Callback<VideoEntryResponse> {
    final ProgressBar progressBar;
    final tiktik_MoreVideoActivity activity;

    MoreVideoPagingCallback(tiktik_MoreVideoActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onResponse(Call<VideoEntryResponse> call, Response<VideoEntryResponse> response) {
        // A null body or a success value other than 1 stops the progress bar, tells the user and
        // leaves the list unchanged.
        if (response.body() != null && ((VideoEntryResponse) response.body()).getSuccess() == 1) {
            this.progressBar.setVisibility(View.GONE);
            // setAdapter swaps in a new adapter and does not append, so the list shows only this
            // response's videos.
            VideoAdapter videoAdapter = new VideoAdapter(this.activity.getApplicationContext(), response.body().getVideos(), new MoreVideoRowListener(this, response));
            // As in the first-load callback, adNetworkName must be non-null here, and any value
            // other than "fb" or "admob" gets the plain adapter.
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
     * Position parity picks the path: for example, position 0 or 2 opens the player now, while 1
     * or 3 builds the same intent and shows an interstitial first. Position must be a valid index
     * into getVideos() of the captured response.
     */
    public void openVideoOrShowAd(Response response, int position) {
        if (position % 2 == 0) {
            // Even on the direct path, the intent is kept in the activity's field, which
            // overwrites the one left by any earlier click.
            this.activity.intent = new Intent(this.activity.getApplicationContext(), tiktik_VideoViewActivity.class);
            this.activity.intent.putExtra("VideoURl", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getVideoUrl());
            // The id is sent as a String through String.valueOf, and extra keys, including
            // "VideoURl", must match the reader exactly.
            this.activity.intent.putExtra("VideoID", String.valueOf(((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getVideoId()));
            this.activity.intent.putExtra("ImageURL", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getThumbUrl());
            this.activity.intent.putExtra("VideoView", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getView());
            this.activity.intent.putExtra("VideoDownload", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getDownload());
            this.activity.intent.putExtra("VideoLiked", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getLiked());
            this.activity.intent.putExtra("VideoTitle", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getVideoTitle());
            this.activity.startActivity(this.activity.intent);
            // Returning here stops an even position from also reaching the interstitial path
            // below.
            return;
        }
        // The intent must be stored before showInterstitial runs, because
        // MoreVideoAdDismissListener and MoreVideoAdmobCloseListener start activity.intent when
        // the ad goes away.
        this.activity.intent = new Intent(this.activity.getApplicationContext(), tiktik_VideoViewActivity.class);
        this.activity.intent.putExtra("VideoURl", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getVideoUrl());
        this.activity.intent.putExtra("VideoID", String.valueOf(((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getVideoId()));
        this.activity.intent.putExtra("ImageURL", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getThumbUrl());
        this.activity.intent.putExtra("VideoView", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getView());
        this.activity.intent.putExtra("VideoDownload", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getDownload());
        this.activity.intent.putExtra("VideoLiked", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getLiked());
        this.activity.intent.putExtra("VideoTitle", ((VideoEntryResponse.VideoEntry) ((VideoEntryResponse) response.body()).getVideos().get(position)).getVideoTitle());
        // odd positions go through the interstitial; the video opens once it is closed
        this.activity.showInterstitial();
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
