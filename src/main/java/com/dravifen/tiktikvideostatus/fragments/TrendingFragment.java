/*
 * Shows trending videos and puts some taps behind an interstitial. onCreateView sends the trending
 * request, and TrendingCallback later fills recyclerView and hides progressBar.
 * TrendingItemClickListener stores the target in pendingIntent and, for some taps, calls
 * openVideoWithAds. That method either shows a loaded interstitial whose close listener starts
 * pendingIntent, or starts the intent at once.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.SplashLaunchActivity;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;

import retrofit2.Call;

public class TrendingFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * Written by TrendingItemClickListener before each open, and read by openVideoWithAds and the
     * two ad listeners, so it must be set before openVideoWithAds runs. Each tap replaces the
     * previous value.
     */
    Intent pendingIntent;
    public Context context;
    public ProgressBar progressBar;

    /**
     * On either network, closing the shown ad makes its listener reload the ad and start
     * pendingIntent. When no ad is loaded, or adNetworkName is neither "fb" nor "admob", the video
     * opens straight away.
     */
    final void openVideoWithAds() {
        // Shows a loaded interstitial first; the pending video opens once it is closed.
        if (SplashLaunchActivity.adNetworkName.equals("fb")) {
            if (SplashLaunchActivity.facebookInterstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingForNative(getActivity());
                SplashLaunchActivity.facebookInterstitialAd.setAdListener(new InterstitialDismissListener(this));
            } else {
                startActivity(pendingIntent);
            }
        } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {
            if (SplashLaunchActivity.admobInterstitialAd.isLoaded()) {
                SplashLaunchActivity.showAdLoadingForInterstitial(getActivity());
                SplashLaunchActivity.admobInterstitialAd.setAdListener(new AdMobCloseListener(this));
            } else {
                startActivity(pendingIntent);
            }
        } else {
            startActivity(pendingIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trending, container, false);
        progressBar = view.findViewById(R.id.progressbar_trending);
        recyclerView = view.findViewById(R.id.recyclerview_trending);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Sent on every view creation, so returning after the view was destroyed fetches the list
        // again. The views above are set first because the callback writes to them.
        Call<VideoEntryResponse> videoEntryResponseCall = ApiClient.getRetrofit().create(ApiService.class).fetchTrendingVideos(AppConstants.secretKey, "1");
        videoEntryResponseCall.enqueue(new TrendingCallback(this));
        return view;
    }
}
