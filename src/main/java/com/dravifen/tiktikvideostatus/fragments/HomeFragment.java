/*
 * Builds a home screen with one trending row and nine language rows of videos plus three native-ad
 * slots, and sends a tap on any row header to a more-videos screen. onCreate() captures the
 * activity as context. onCreateView() fills the ad slots, styles the headings, gives every row a
 * horizontal list and enqueues one asynchronous request per row plus one for banner ads. onClick()
 * stores the next screen's intent in moreVideoIntent and calls showAdThenOpen(), which either
 * starts it at once or hands the fragment to an interstitial listener without starting anything
 * itself. Which ad path runs depends on the static SplashLaunchActivity.adNetworkName being "fb"
 * or "admob".
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dravifen.tiktikvideostatus.ConnectivityChecker;
import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.SplashLaunchActivity;
import com.dravifen.tiktikvideostatus.tiktik_MoreVideoActivity;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;

import java.util.ArrayList;

public class HomeFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

    /**
     * Set in onCreate(); every use in onCreateView() relies on onCreate() having run first, or the
     * typeface load and layout managers get a null context.
     */
    public Context context;
    /**
     * Written by onClick() just before each showAdThenOpen() call, which reads it instead of
     * taking a parameter. The interstitial listeners receive the fragment, not the intent, so only
     * the value held here is reachable through the fragment while an ad is up. A second tap before
     * then replaces it.
     */
    Intent moreVideoIntent;
    private ArrayList<String> pendingNames = new ArrayList<>();

    /**
     * Order matters here: the ad slots are set up and the headings styled first, then every
     * RecyclerView gets its layout manager before any request is enqueued. Requests complete
     * asynchronously and in no fixed order, and each callback is given this fragment and the
     * single list it fills. The header click listeners are attached last, so a tap can arrive
     * before any row has data.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        TextView textView = (TextView) rootView.findViewById(R.id.txt_marathi_text);
        TextView textView2 = (TextView) rootView.findViewById(R.id.txt_bhojapuri_text);
        TextView textView3 = (TextView) rootView.findViewById(R.id.txt_kanada_text);
        TextView textView4 = (TextView) rootView.findViewById(R.id.txt_malayalam_text);
        TextView textView5 = (TextView) rootView.findViewById(R.id.txt_telugu_text);
        TextView textView6 = (TextView) rootView.findViewById(R.id.txt_english_text);
        TextView textView7 = (TextView) rootView.findViewById(R.id.txt_punjabi_text);
        TextView textView8 = (TextView) rootView.findViewById(R.id.txt_gujarati_text);
        TextView textView9 = (TextView) rootView.findViewById(R.id.txt_hindi_text);
        TextView textView10 = (TextView) rootView.findViewById(R.id.txt_trending_text);
        // All three slots read the static adNetworkName and call equals() on it, so it must be
        // non-null before this fragment is inflated. A value other than "fb" or "admob" leaves
        // every slot exactly as the layout declares it.
        setupMainAd(rootView);
        setupAd1(rootView);
        setupAd2(rootView);
        // One Typeface is loaded from the asset once and shared by all ten headings rather than
        // loaded again per view. This is the first read of this.context, so onCreate() must
        // already have set it.
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "Metropolis-SemiBold.otf");
        textView.setTypeface(typeface);
        textView2.setTypeface(typeface);
        textView3.setTypeface(typeface);
        textView4.setTypeface(typeface);
        textView5.setTypeface(typeface);
        textView6.setTypeface(typeface);
        textView7.setTypeface(typeface);
        textView8.setTypeface(typeface);
        textView9.setTypeface(typeface);
        textView10.setTypeface(typeface);
        KProgressHUD hud = KProgressHUD.create(this.context);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setLabel("show ads");
        hud.setDimAmount(0.5f);
        RecyclerView bhojpuriRecyclerView = rootView.findViewById(R.id.recyclerview_bhojapuri);
        RecyclerView kannadaRecyclerView = rootView.findViewById(R.id.recyclerview_kannada);
        RecyclerView malayalamRecyclerView = rootView.findViewById(R.id.recyclerview_maliyalam);
        RecyclerView teluguRecyclerView = rootView.findViewById(R.id.recyclerview_telugu);
        RecyclerView englishRecyclerView = rootView.findViewById(R.id.recyclerview_english);
        RecyclerView punjabiRecyclerView = rootView.findViewById(R.id.recyclerview_punjabi);
        RecyclerView gujaratiRecyclerView = rootView.findViewById(R.id.recyclerview_gujarati);
        RecyclerView hindiRecyclerView = rootView.findViewById(R.id.recyclerview_hindi);
        RecyclerView marathiRecyclerView = rootView.findViewById(R.id.recyclerview_marathi);
        // Every row scrolls horizontally with reverseLayout false, so the first item returned by a
        // request is shown at the left edge.
        bhojpuriRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        kannadaRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        malayalamRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        teluguRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        englishRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        punjabiRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        gujaratiRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        hindiRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        marathiRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        // The trending row is found and configured apart from the nine language rows but uses the
        // same horizontal manager.
        RecyclerView trendingRecyclerView = rootView.findViewById(R.id.recyclerview_trending);
        trendingRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        // A fresh service object is created on each inflate, and every enqueue() below returns at
        // once. Results come back later through the callbacks, not through this method.
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        // The banner-ads callback is the only one that gets no RecyclerView, only the fragment.
        apiService.fetchBannerAds(AppConstants.secretKey, AppConstants.bannerAppId).enqueue(new BannerAdsCallback(this));
        apiService.fetchTrendingVideos(AppConstants.secretKey, AppConstants.appId).enqueue(new TrendingVideosCallback(this, trendingRecyclerView));
        // Each language request passes a string category code: Hindi "1", English "2", Gujarati
        // "3", Marathi "4", Telugu "5", Malayalam "6", Kannada "7", Bhojpuri "8", Punjabi "9".
        // This numbering is not the same as the "Flag" extras in onClick(); for example, Gujarati
        // is "3" here but Flag 2 there. Keep each table consistent with its own reader when you
        // edit either one.
        apiService.fetchCategoryVideoFeed(AppConstants.secretKey, "1", AppConstants.appId).enqueue(new HindiVideosCallback(this, hindiRecyclerView));
        apiService.fetchCategoryVideoBatch(AppConstants.secretKey, "3", AppConstants.appId).enqueue(new GujaratiVideosCallback(this, gujaratiRecyclerView));
        apiService.fetchCategoryVideoList(AppConstants.secretKey, "2", AppConstants.appId).enqueue(new EnglishVideosCallback(this, englishRecyclerView));
        apiService.fetchCategoryVideoExtra(AppConstants.secretKey, "9", AppConstants.appId).enqueue(new PunjabiVideosCallback(this, punjabiRecyclerView));
        apiService.fetchCategoryVideoPage(AppConstants.secretKey, "5", AppConstants.appId).enqueue(new TeluguVideosCallback(this, teluguRecyclerView));
        apiService.fetchCategoryVideoItems(AppConstants.secretKey, "6", AppConstants.appId).enqueue(new MalayalamVideosCallback(this, malayalamRecyclerView));
        apiService.fetchCategoryVideoGroup(AppConstants.secretKey, "7", AppConstants.appId).enqueue(new KannadaVideosCallback(this, kannadaRecyclerView));
        apiService.fetchCategoryVideoSet(AppConstants.secretKey, "8", AppConstants.appId).enqueue(new BhojpuriVideosCallback(this, bhojpuriRecyclerView));
        apiService.fetchCategoryVideos(AppConstants.secretKey, "4", AppConstants.appId).enqueue(new MarathiVideosCallback(this, marathiRecyclerView));
        ((RelativeLayout) rootView.findViewById(R.id.lout_treding)).setOnClickListener(this);
        ((RelativeLayout) rootView.findViewById(R.id.lout_Hindi)).setOnClickListener(this);
        ((RelativeLayout) rootView.findViewById(R.id.lout_Gujarati)).setOnClickListener(this);
        ((RelativeLayout) rootView.findViewById(R.id.lout_Punjabi)).setOnClickListener(this);
        ((RelativeLayout) rootView.findViewById(R.id.lout_English)).setOnClickListener(this);
        ((RelativeLayout) rootView.findViewById(R.id.lout_Telugu)).setOnClickListener(this);
        ((RelativeLayout) rootView.findViewById(R.id.lout_maliyalam)).setOnClickListener(this);
        ((RelativeLayout) rootView.findViewById(R.id.lout_kannada)).setOnClickListener(this);
        ((RelativeLayout) rootView.findViewById(R.id.lout_bhojapuri)).setOnClickListener(this);
        ((RelativeLayout) rootView.findViewById(R.id.lout_marathi)).setOnClickListener(this);
        // The view is returned while the requests are still pending. The callbacks fill the lists
        // only after this method has returned.
        return rootView;
    }

    /**
     * Sets context before onCreateView() reads it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Calls the framework first, so the fragment is attached and getActivity() has a host to
        // return.
        super.onCreate(bundle);
        // Stores the hosting activity, not the application context. The Intent constructors in
        // onClick() and the HUD in onCreateView() both use this value.
        this.context = getActivity();
    }

    /**
     * Each row header builds a new Intent for the more-videos screen with an int "Flag" and a
     * display "CatName", then goes through showAdThenOpen(). For example, tapping lout_Hindi
     * yields Flag=1 and CatName="Hindi". Ids that match no case fall to default and leave
     * moreVideoIntent unchanged.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lout_English:
                this.moreVideoIntent = new Intent(this.context, tiktik_MoreVideoActivity.class);
                this.moreVideoIntent.putExtra("Flag", 4);
                this.moreVideoIntent.putExtra("CatName", "English");
                showAdThenOpen();
                return;
            case R.id.lout_Gujarati:
                this.moreVideoIntent = new Intent(this.context, tiktik_MoreVideoActivity.class);
                this.moreVideoIntent.putExtra("Flag", 2);
                this.moreVideoIntent.putExtra("CatName", "Gujarati");
                showAdThenOpen();
                return;
            case R.id.lout_Hindi:
                this.moreVideoIntent = new Intent(this.context, tiktik_MoreVideoActivity.class);
                this.moreVideoIntent.putExtra("Flag", 1);
                this.moreVideoIntent.putExtra("CatName", "Hindi");
                showAdThenOpen();
                return;
            case R.id.lout_Punjabi:
                this.moreVideoIntent = new Intent(this.context, tiktik_MoreVideoActivity.class);
                this.moreVideoIntent.putExtra("Flag", 3);
                this.moreVideoIntent.putExtra("CatName", "Punjabi");
                showAdThenOpen();
                return;
            case R.id.lout_Telugu:
                this.moreVideoIntent = new Intent(this.context, tiktik_MoreVideoActivity.class);
                this.moreVideoIntent.putExtra("Flag", 5);
                this.moreVideoIntent.putExtra("CatName", "Telugu");
                showAdThenOpen();
                return;
            case R.id.lout_bhojapuri:
                this.moreVideoIntent = new Intent(this.context, tiktik_MoreVideoActivity.class);
                this.moreVideoIntent.putExtra("Flag", 9);
                this.moreVideoIntent.putExtra("CatName", "Bhojapuri");
                showAdThenOpen();
                return;
            case R.id.lout_kannada:
                this.moreVideoIntent = new Intent(this.context, tiktik_MoreVideoActivity.class);
                this.moreVideoIntent.putExtra("Flag", 8);
                this.moreVideoIntent.putExtra("CatName", "Kannada");
                showAdThenOpen();
                return;
            case R.id.lout_maliyalam:
                this.moreVideoIntent = new Intent(this.context, tiktik_MoreVideoActivity.class);
                this.moreVideoIntent.putExtra("Flag", 7);
                this.moreVideoIntent.putExtra("CatName", "Malayalam");
                showAdThenOpen();
                return;
            case R.id.lout_marathi:
                this.moreVideoIntent = new Intent(this.context, tiktik_MoreVideoActivity.class);
                this.moreVideoIntent.putExtra("Flag", 6);
                this.moreVideoIntent.putExtra("CatName", "Marathi");
                showAdThenOpen();
                return;
            // Trending is the only row that uses Flag 0. The nine language rows use 1 to 9.
            case R.id.lout_treding:
                this.moreVideoIntent = new Intent(this.context, tiktik_MoreVideoActivity.class);
                this.moreVideoIntent.putExtra("Flag", 0);
                this.moreVideoIntent.putExtra("CatName", "Trending");
                showAdThenOpen();
                return;
            default:
                return;
        }
    }

    /**
     * Fills the first ad slot; setupAd1() and setupAd2() repeat this logic for the views whose ids
     * end in "1" and "2". Connectivity is checked once, at inflate time. When online, the shimmer,
     * the ad containers and the fallback image are handed to the SplashLaunchActivity loader for
     * the chosen network. When offline, the shimmer and containers are set to GONE and only the
     * fallback banner image stays visible. If the network name is neither "fb" nor "admob",
     * nothing is changed.
     */
    private void setupMainAd(View rootView) {
        if (SplashLaunchActivity.adNetworkName.equals("fb")) {
            if (ConnectivityChecker.isConnected(getActivity())) {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_300);
                ImageView imageView = (ImageView) rootView.findViewById(R.id.banner_image);
                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.nativeAds);
                RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(R.id.sNativeAds);
                // The Facebook path takes two RelativeLayout containers, nativeAds and sNativeAds,
                // and no placeholder frame.
                SplashLaunchActivity.loadFacebookNativeAd(getActivity(), relativeLayout, relativeLayout2, shimmerFrameLayout, imageView);
            } else {
                // Offline: hide the ad views and show the fallback banner image
                FrameLayout frameLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_300);
                ImageView imageView = (ImageView) rootView.findViewById(R.id.banner_image);
                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.nativeAds);
                RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(R.id.sNativeAds);
                frameLayout.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
        } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {
            if (ConnectivityChecker.isConnected(getActivity())) {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_300);
                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder);
                ImageView imageView = (ImageView) rootView.findViewById(R.id.banner_image);
                // The AdMob path uses the single fl_adplaceholder frame instead of the two
                // RelativeLayout containers used by the Facebook path.
                SplashLaunchActivity.loadAdmobNativeAd(getActivity(), frameLayout, shimmerFrameLayout, imageView);
            } else {
                FrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_300);
                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder);
                ImageView imageView = (ImageView) rootView.findViewById(R.id.banner_image);
                shimmerFrameLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same branching as setupMainAd(), over the shimmer_3001, banner_image1, nativeAds1,
     * sNativeAds1 and fl_adplaceholder1 views.
     */
    private void setupAd1(View rootView) {
        if (SplashLaunchActivity.adNetworkName.equals("fb")) {
            if (ConnectivityChecker.isConnected(getActivity())) {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_3001);
                ImageView imageView = (ImageView) rootView.findViewById(R.id.banner_image1);
                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.nativeAds1);
                RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(R.id.sNativeAds1);
                SplashLaunchActivity.loadFacebookNativeAd(getActivity(), relativeLayout, relativeLayout2, shimmerFrameLayout, imageView);
            } else {
                FrameLayout frameLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_3001);
                ImageView imageView = (ImageView) rootView.findViewById(R.id.banner_image1);
                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.nativeAds1);
                RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(R.id.sNativeAds1);
                frameLayout.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
        } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {
            if (ConnectivityChecker.isConnected(getActivity())) {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_3001);
                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder1);
                ImageView imageView = (ImageView) rootView.findViewById(R.id.banner_image1);
                SplashLaunchActivity.loadAdmobNativeAd(getActivity(), frameLayout, shimmerFrameLayout, imageView);
            } else {
                FrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_3001);
                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder1);
                ImageView imageView = (ImageView) rootView.findViewById(R.id.banner_image1);
                shimmerFrameLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same branching as setupMainAd(), over the shimmer_3002, banner_image2, nativeAds2,
     * sNativeAds2 and fl_adplaceholder2 views.
     */
    private void setupAd2(View rootView) {
        if (SplashLaunchActivity.adNetworkName.equals("fb")) {
            if (ConnectivityChecker.isConnected(getActivity())) {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_3002);
                ImageView imageView = (ImageView) rootView.findViewById(R.id.banner_image2);
                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.nativeAds2);
                RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(R.id.sNativeAds2);
                SplashLaunchActivity.loadFacebookNativeAd(getActivity(), relativeLayout, relativeLayout2, shimmerFrameLayout, imageView);
            } else {
                FrameLayout frameLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_3002);
                ImageView imageView = (ImageView) rootView.findViewById(R.id.banner_image2);
                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.nativeAds2);
                RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(R.id.sNativeAds2);
                frameLayout.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
        } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {
            if (ConnectivityChecker.isConnected(getActivity())) {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_3002);
                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder2);
                ImageView imageView = (ImageView) rootView.findViewById(R.id.banner_image2);
                SplashLaunchActivity.loadAdmobNativeAd(getActivity(), frameLayout, shimmerFrameLayout, imageView);
            } else {
                FrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_3002);
                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder2);
                ImageView imageView = (ImageView) rootView.findViewById(R.id.banner_image2);
                shimmerFrameLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens moreVideoIntent right away unless the chosen network's shared static interstitial
     * reports itself loaded. In that case it shows the loading UI and installs a listener built
     * around this fragment, and this method starts no activity. An unknown network name always
     * opens at once.
     */
    private void showAdThenOpen() {
        if (SplashLaunchActivity.adNetworkName.equals("fb")) {
            if (SplashLaunchActivity.facebookInterstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingForNative(getActivity());
                // The listener is attached to the static interstitial object shared through
                // SplashLaunchActivity, so it replaces whatever listener was there before.
                SplashLaunchActivity.facebookInterstitialAd.setAdListener(new FacebookInterstitialListener(this));
            } else {
                startActivity(this.moreVideoIntent);
            }
        } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {
            // AdMob readiness is checked with isLoaded(), while the Facebook branch above uses
            // isAdLoaded(), and each branch calls its own SplashLaunchActivity loading helper.
            if (SplashLaunchActivity.admobInterstitialAd.isLoaded()) {
                SplashLaunchActivity.showAdLoadingForInterstitial(getActivity());
                SplashLaunchActivity.admobInterstitialAd.setAdListener(new AdmobInterstitialListener(this));
            } else {
                startActivity(this.moreVideoIntent);
            }
        } else {
            startActivity(this.moreVideoIntent);
        }
    }

    /**
     * Opens the given intent. Called from the row taps and once an interstitial has closed.
     */
    public void openVideo(Intent intent) {
        // Fragment.startActivity needs the fragment to still be attached to an activity. A call
        // made after detaching throws instead of opening anything.
        startActivity(intent);
    }
}
