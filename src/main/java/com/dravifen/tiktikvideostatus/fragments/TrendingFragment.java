package com.dravifen.tiktikvideostatus.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.h;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.SplashLaunchActivity;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;

/**
 * Trending list. The video opened from a tap is held in pendingIntent until any interstitial is
 * dismissed.
 */
public class TrendingFragment extends h {
    public RecyclerView recyclerView;
    Intent pendingIntent;
    public Context context;
    public ProgressBar progressBar;

    /**
     * The video is always eventually opened. When no ad is loaded, or no known network is
     * configured, it opens immediately.
     */
    final void openVideoWithAds() {
        // Shows a loaded interstitial first; the pending video opens once it is closed.
        if (SplashLaunchActivity.adNetworkName.equals("fb")) {
            if (SplashLaunchActivity.facebookInterstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingForNative(f());
                // The listener is attached here but the ad is not shown in this method. The video
                // opens only once the dismiss callback fires.
                SplashLaunchActivity.facebookInterstitialAd.setAdListener(new InterstitialDismissListener(this));
            } else {
                a(pendingIntent);
            }
        } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {
            if (SplashLaunchActivity.admobInterstitialAd.b()) {
                SplashLaunchActivity.showAdLoadingForInterstitial(f());
                SplashLaunchActivity.admobInterstitialAd.a(new AdMobCloseListener(this));
            } else {
                a(pendingIntent);
            }
        } else {
            a(pendingIntent);
        }
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        this.context = f();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trending, container, false);
        progressBar = view.findViewById(R.id.progressbar_trending);
        recyclerView = view.findViewById(R.id.recyclerview_trending);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Trending is fetched once per view creation with page argument "1", so there is no paging
        // and no refresh on resume.
        g.b_2<VideoEntryResponse> videoEntryResponseCall = ApiClient.getRetrofit().a(ApiService.class).fetchTrendingVideos(AppConstants.secretKey, "1");
        videoEntryResponseCall.a(new TrendingCallback(this));
        return view;
    }
}
