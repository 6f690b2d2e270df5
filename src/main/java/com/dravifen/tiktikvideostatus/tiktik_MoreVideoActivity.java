package com.dravifen.tiktikvideostatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;

/**
 * Full video list of one Home row (Trending or a language), picked by the Flag extra, with a
 * search box. The video to open is held in intent until any interstitial is closed.
 */
public class tiktik_MoreVideoActivity extends AppCompatActivity {

    /**
     * Server category id of each Home row, indexed by Flag: 1 Hindi, 2 Gujarati, 3 Punjabi, 4
     * English, 5 Telugu, 6 Marathi, 7 Malayalam, 8 Kannada, 9 Bhojpuri (0 Trending has none).
     */
    static final String[] categoryIds = {null, "1", "3", "9", "2", "5", "4", "6", "7", "8"};

    RecyclerView recyclerView;
    /**
     * The video to start after any ad; it must be assigned before showInterstitial() runs, since
     * every branch passes it to startActivity.
     */
    Intent intent;
    View mainLayout, searchLayout, noResultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_video);
        // A missing Flag extra gives 0, the trending list; any other value must be 1 to 9 to index
        // categoryIds.
        int flag = getIntent().getIntExtra("Flag", 0);
        TextView title = findViewById(R.id.txt_title);
        // A missing CatName extra gives null, which leaves the title empty.
        title.setText(getIntent().getStringExtra("CatName"));
        findViewById(R.id.lout_back).setOnClickListener(new MoreVideoClickListener(this));
        mainLayout = findViewById(R.id.main_layout);
        searchLayout = findViewById(R.id.search_layout);
        noResultView = findViewById(R.id.no_result_view);
        MaterialSearchView searchView = findViewById(R.id.search_view);
        // Search uses its own progress bar, separate from the one for the first load.
        searchView.setOnQueryTextListener(new SearchQueryListener(this, (ProgressBar) findViewById(R.id.progressbar_search_more)));
        searchView.setOnSearchViewListener(new SearchViewStateListener(this));
        recyclerView = findViewById(R.id.recyclerview_more);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ProgressBar progressBar = findViewById(R.id.progressbar_more);
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        // Trending has no category id, so it uses its own endpoint and MoreVideoLoadCallback;
        // every other flag looks up its server id in categoryIds and goes through
        // MoreVideoPagingCallback.
        if (flag == 0) {
            apiService.fetchTrendingVideos(AppConstants.secretKey, AppConstants.appId).enqueue(new MoreVideoLoadCallback(this, progressBar));
        } else {
            apiService.fetchCategoryVideoFeed(AppConstants.secretKey, categoryIds[flag], AppConstants.appId).enqueue(new MoreVideoPagingCallback(this, progressBar));
        }
    }

    /**
     * Back in the toolbar closes the screen.
     */
    void _lambda$onCreate$0$MoreVideoActivity(View view) {
        finish();
    }

    /**
     * Shows a loaded interstitial and opens intent once it is closed; without one, opens intent
     * right away.
     */
    void showInterstitial() {
        // adNetworkName must not be null here, since equals is called on it; only "fb" and "admob"
        // show ads.
        if (SplashLaunchActivity.adNetworkName.equals("fb")) {
            if (SplashLaunchActivity.facebookInterstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingForNative(this);
                SplashLaunchActivity.facebookInterstitialAd.setAdListener(new MoreVideoAdDismissListener(this));
            } else {
                // With no ad loaded, the video opens at once, so the tap still opens the video.
                startActivity(intent);
            }
        } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {
            if (SplashLaunchActivity.admobInterstitialAd.isLoaded()) {
                SplashLaunchActivity.showAdLoadingForInterstitial(this);
                // The listener is attached after the loading step starts; opening intent is left
                // to it when the ad closes.
                SplashLaunchActivity.admobInterstitialAd.setAdListener(new MoreVideoAdmobCloseListener(this));
            } else {
                startActivity(intent);
            }
        } else {
            // Any other network name skips ads entirely.
            startActivity(intent);
        }
    }
}
