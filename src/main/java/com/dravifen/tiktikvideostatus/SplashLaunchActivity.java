/*
 * Runs the launch screen and holds ad setup that other code reaches through static fields and
 * methods. Online, it reads the installed version name and starts a background Play Store version
 * lookup. It then wires the start, privacy and five ad buttons, animates the start button and
 * initializes both ad SDKs before switching from the loading layout to the start layout. Offline,
 * it shows a non-cancelable dialog instead. The banner loaders and the Facebook native loader hand
 * each load to a listener in this package that shows a random drawable from bannerImageIds or
 * nativeImageIds when the load fails. The version lookup finishes on the main thread, where
 * isNewerVersion decides whether the update dialog appears.
 */
package com.dravifen.tiktikvideostatus;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.wang.avi.AVLoadingIndicatorView;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.IOException;

/**
 * Static fields and methods belong to the class, not an instance, so ad state stored in them
 * outlives any one activity and is shared by every caller.
 */
public class SplashLaunchActivity extends AppCompatActivity {
    /**
     * The placement and unit IDs here are read by initializeAds and the static loaders when they
     * build ad objects.
     */
    public static String facebookBannerId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    public static String facebookInterstitialId = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    public static String facebookNativeId = "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";
    public static UnifiedNativeAd admobNativeAd;
    public static String appTitle = "Lyrical+Video+Status+2020";
    public static String developerBlogUrl = "https://blog.example/";
    public static String adNetworkName = "admob";
    /**
     * Shared by both showAdLoading methods; each call overwrites it, so only the latest dialog
     * stays referenced here.
     */
    static ProgressDialog loadingDialog;
    /**
     * Both interstitials are created and start loading in initializeAds; each run replaces the
     * previous objects.
     */
    public static InterstitialAd facebookInterstitialAd;
    public static com.google.android.gms.ads.InterstitialAd admobInterstitialAd;
    public static String admobAppId = "YOUR_ADMOB_APP_ID";
    public static String admobBannerUnitId = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static String admobInterstitialUnitId = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String admobNativeUnitId = "YOUR_ADMOB_NATIVE_UNIT_ID";
    /**
     * Ten entries made of five drawables listed twice, so a random index from 0 to 9 picks each
     * drawable with equal chance; index i and i + 5 hold the same drawable.
     */
    public static int[] bannerImageIds = {R.drawable.bannerads0, R.drawable.bannerads1, R.drawable.bannerads2, R.drawable.bannerads3, R.drawable.bannerads4,
            R.drawable.bannerads0, R.drawable.bannerads1, R.drawable.bannerads2, R.drawable.bannerads3, R.drawable.bannerads4};
    /**
     * Paired by position with bannerImageIds: both have 10 entries repeating five values in the
     * same order.
     */
    public static String[] bannerPackageNames = {"com.example.promo.first", "com.example.promo.second", "com.example.promo.third", "com.example.promo.fourth", "com.example.promo.fifth",
            "com.example.promo.first", "com.example.promo.second", "com.example.promo.third", "com.example.promo.fourth", "com.example.promo.fifth"
    };
    /**
     * Same 10-entry, twice-repeated layout as bannerImageIds, read by the Facebook native
     * fallback.
     */
    public static int[] nativeImageIds = {R.drawable.nativeads0, R.drawable.nativeads1, R.drawable.nativeads2, R.drawable.nativeads3, R.drawable.nativeads4,
            R.drawable.nativeads0, R.drawable.nativeads1, R.drawable.nativeads2, R.drawable.nativeads3, R.drawable.nativeads4};

    /**
     * Paired by position with nativeImageIds, with the same repeat pattern.
     */
    public static String[] nativePackageNames = {"com.example.promo.first", "com.example.promo.second", "com.example.promo.third", "com.example.promo.fourth", "com.example.promo.fifth",
            "com.example.promo.first", "com.example.promo.second", "com.example.promo.third", "com.example.promo.fourth", "com.example.promo.fifth"};

    private AVLoadingIndicatorView loadingIndicator;
    RelativeLayout loadingLayout;
    RelativeLayout startLayout;

    ImageView startButton;
    ImageView privacyButton;
    Animation buttonPressAnimation;
    /**
     * Written in initLaunchScreen before PlayStoreVersionTask is started, so the task's
     * onPostExecute can read it.
     */
    String appVersionName;

    /**
     * Binds a loaded AdMob native ad to the view. It registers each asset view by its ID, fills
     * the assets the ad provides and hides the rest. setNativeAd comes last, after every asset
     * view has been registered and filled.
     */
    public static void populateNativeAdView(UnifiedNativeAd myNativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(myNativeAd.getHeadline());
        // Missing text and rating assets are made INVISIBLE, keeping their space in the layout;
        // only a missing icon is made GONE and gives up its space.
        if (myNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(myNativeAd.getBody());
        }
        if (myNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(myNativeAd.getCallToAction());
        }
        if (myNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    myNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (myNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(myNativeAd.getPrice());
        }
        if (myNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(myNativeAd.getStore());
        }
        // getStarRating returns a Double; floatValue converts it for RatingBar.setRating.
        if (myNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(myNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (myNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(myNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(myNativeAd);
        VideoController vc = myNativeAd.getVideoController();
        // Video lifecycle callbacks are attached only when the ad carries video; image-only ads
        // get none.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new FullScreenAdListener());
        }
    }

    public static void startInterstitialTimer() {
        new AdCloseTimer(3000, 1000).start();
    }

    /**
     * Same arguments as startInterstitialTimer but starts an AdShowTimer; showAdLoadingForNative
     * calls it after showing its dialog.
     */
    public static void startNativeTimer() {
        new AdShowTimer(3000, 1000).start();
    }

    /**
     * Each of the five views ad0 to ad4 gets its own listener class, and every one holds this
     * activity.
     */
    private void setOnAdClickListeners() {
        findViewById(R.id.ad0).setOnClickListener(new  FirstAdClickListener(this));
        findViewById(R.id.ad1).setOnClickListener(new  SecondAdClickListener(this));
        findViewById(R.id.ad2).setOnClickListener(new  ThirdAdClickListener(this));
        findViewById(R.id.ad3).setOnClickListener(new  FourthAdClickListener(this));
        findViewById(R.id.ad4).setOnClickListener(new  FifthAdClickListener(this));
    }

    /**
     * Builds the launch screen only when a connection exists; otherwise it shows the offline
     * dialog and sets up nothing else.
     */
    final void initLaunchScreen() {
        if (ConnectivityChecker.isConnected((Context) this)) {
            try {
                // If the package lookup fails, appVersionName stays null, and the version check
                // later shows no dialog.
                appVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Runs in the background; its result comes back on the main thread after this method
            // has returned, and it may then show the update dialog.
            new PlayStoreVersionTask().execute();
            setOnAdClickListeners();
            // The two layouts and the indicator must be found before initializeAds runs at the
            // end, since it hides and shows them; calling it earlier would dereference null
            // fields.
            loadingLayout = findViewById(R.id.rlloading);
            startLayout = findViewById(R.id.rlstart);
            loadingLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            startButton = findViewById(R.id.start);
            startButton.setOnClickListener(new SplashAdClickListener(this));
            privacyButton = findViewById(R.id.privacy);
            privacyButton.setOnClickListener(new PrivacyClickListener(this));
            buttonPressAnimation = AnimationUtils.loadAnimation(this, R.anim.btn_press);
            // With decay 0.5 and frequency 15 the value is 0 at input 0 and about 1.103 at input 1
            // (1 - e^-2 × cos 15 ≈ 1 + 0.135 × 0.760), so the press animation overshoots and
            // wobbles as it settles.
            DampedOscillationInterpolator dampedOscillationInterpolator = new DampedOscillationInterpolator(0.5, 15.0);
            buttonPressAnimation.setInterpolator(dampedOscillationInterpolator);
            startButton.startAnimation(buttonPressAnimation);
            // The indicator name comes from the launching intent's "indicator" extra, which is
            // null when the intent has none.
            String indicator = getIntent().getStringExtra("indicator");
            loadingIndicator = findViewById(R.id.avi);
            loadingIndicator.setIndicator(indicator);
            loadingIndicator.setIndicatorColor(getResources().getColor(R.color.white));
            loadingIndicator.show();
            // initializeAds hides the indicator and loading layout again and shows the start
            // layout within this same call.
            initializeAds();
        } else {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.no_internet);
            // Non-cancelable, so back presses and outside touches do not close it.
            dialog.setCancelable(false);
            ImageView refresh = (ImageView) dialog.findViewById(R.id.refresh);
            ImageView exit = (ImageView) dialog.findViewById(R.id.exit);
            ImageView img = (ImageView) dialog.findViewById(R.id.img);
            LinearLayout ly = (LinearLayout) dialog.findViewById(R.id.nointernet);
            Animation animationShake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
            img.startAnimation(animationShake);
            ly.setOnClickListener(new AnimateClickListener(this, img, animationShake));
            refresh.setOnClickListener(new DismissAndRetryListener(this, dialog));
            exit.setOnClickListener(new DismissAndFinishListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_launch);
        // setStatusBarColor exists from API 21, and the system bar background flag is what lets
        // the window paint that color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
        // Runs after setContentView because it looks up views in that layout.
        initLaunchScreen();
    }

    /**
     * Starts both ad SDKs and begins loading one interstitial from each network. It then switches
     * to the start layout right away; the loads finish later and are not awaited here.
     */
    public void initializeAds() {
        AudienceNetworkAds.initialize(getApplicationContext());
        MobileAds.initialize(this, admobAppId);
        // This overload takes AdLoadListener, which the SDK calls when initialization completes.
        MobileAds.initialize(this, new AdLoadListener(this));
        admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitialAd.setAdUnitId(admobInterstitialUnitId);
        admobInterstitialAd.loadAd(new AdRequest.Builder().build());
        facebookInterstitialAd = new InterstitialAd(this, facebookInterstitialId);
        facebookInterstitialAd.loadAd();
        loadingIndicator.hide();
        loadingLayout.setVisibility(View.GONE);
        startLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a standard-size banner AdView to the given layout and loads it; on a failed load,
     * AdMobBannerFallbackListener puts a house banner on the same layout.
     */
    public static void loadAdmobBanner(Context mActivity, RelativeLayout imageRelLayout) {
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(mActivity);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(admobBannerUnitId);
        imageRelLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdMobBannerFallbackListener(mActivity, imageRelLayout));
    }

    /**
     * The layout starts hidden, and FacebookBannerAdListener shows it only after a successful
     * load; on error the fallback image is shown instead.
     */
    public static void loadFacebookBanner(Context mContext, RelativeLayout relativeLayout, RelativeLayout nativeContainerLay, ImageView fallbackImage) {
        relativeLayout.setVisibility(View.GONE);
        AdView adView = new AdView(mContext, facebookBannerId, AdSize.BANNER_HEIGHT_50);
        relativeLayout.addView(adView);
        adView.loadAd();
        adView.setAdListener(new FacebookBannerAdListener(relativeLayout, mContext, fallbackImage));
    }

    /**
     * Shows the container with a running shimmer while the native ad loads; offline, it hides the
     * container, the shimmer and the fallback image, so no ad space shows.
     */
    public static void loadFacebookNativeAd(Context context, RelativeLayout relativeLayout, RelativeLayout nativeContainerLayout, ShimmerFrameLayout shimmerLayout, ImageView fallbackImage) {
        relativeLayout.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        if ((ConnectivityChecker.isConnected(context))) {
            NativeAd nativeAd = new NativeAd(context, facebookNativeId);
            nativeAd.setAdListener(new FacebookNativeAdListener(context, fallbackImage, relativeLayout, shimmerLayout, nativeAd));
            nativeAd.loadAd();
        } else {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.GONE);
            fallbackImage.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the fallback image before loading; offline, the frame is hidden as well. The loaded ad
     * goes to NativeAdLoadListener with the frame, and ad events go to BannerAdListener with the
     * frame and the fallback image.
     */
    public static void loadAdmobNativeAd(Activity mActivity, FrameLayout frameLayout, ShimmerFrameLayout shimmerLayout, ImageView fallbackImage) {
        fallbackImage.setVisibility(View.GONE);
        if ((ConnectivityChecker.isConnected(mActivity))) {
            AdLoader.Builder builder = new AdLoader.Builder(mActivity, admobNativeUnitId);
            builder.forUnifiedNativeAd(new NativeAdLoadListener(frameLayout, mActivity));
            builder.withAdListener(new BannerAdListener(mActivity, fallbackImage, frameLayout));
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            frameLayout.setVisibility(View.GONE);
            fallbackImage.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a non-cancelable "Ads Load" dialog, stores it in loadingDialog and starts the
     * interstitial timer; the dialog is not dismissed here.
     */
    public static void showAdLoadingForInterstitial(Context context) {
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("Ads Load");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        startInterstitialTimer();
    }

    /**
     * Shows a non-cancelable dialog naming the Play Store version and the app name, with a cancel
     * button and an update button; a missing resource is caught and only logged.
     */
    private void showUpdateDialog(String appVersionName, String appPlayStoreVersionName) {
        try {
            final Dialog dialog = new Dialog(SplashLaunchActivity.this);
            dialog.setContentView(R.layout.popup_update_dailog);
            dialog.setCancelable(false);
            String name = getResources().getString(R.string.app_name);
            TextView title = (TextView) dialog.findViewById(R.id.updatetext);
            ImageView no = (ImageView) dialog.findViewById(R.id.ucancel);
            ImageView yes = (ImageView) dialog.findViewById(R.id.update);
            title.setText("Update " + appPlayStoreVersionName + " is available to download. Downloading the latest update you will get the latest features, improvements and bugs fixes for " + name + ".");
            no.setOnClickListener(new DismissDialogListener(this, dialog));
            yes.setOnClickListener(new  UpdateClickListener(this, dialog));
            dialog.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like showAdLoadingForInterstitial but starts the native timer; both write the same
     * loadingDialog field.
     */
    public static void showAdLoadingForNative(Context context) {
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("Ads Load");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        startNativeTimer();
    }

    /**
     * An inner, non-static class: it calls getPackageName, reads appVersionName and calls
     * showUpdateDialog on the enclosing activity, so it needs a live activity instance.
     */
    class PlayStoreVersionTask extends AsyncTask<Void, String, String> {
        // Reads the published version name from the app's Play Store page.
        @Override
        protected String doInBackground(Void... voids) {
            String newVersion = null;
            try {
                // hl=en requests the English page, so the "Current Version" label searched for
                // below can match.
                Connection connection = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en");
                // Jsoup timeouts are in milliseconds, so the request gives up after 30 seconds
                // with an IOException.
                connection.timeout(30000);
                connection.userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                connection.referrer("http://www.google.com");
                Element doc = connection.get();
                if (doc != null) {
                    // For every element whose own text contains "Current Version", each sibling's
                    // text overwrites newVersion, so the last sibling visited wins; with siblings
                    // A then B, the result is B's text.
                    for (Element element : doc.getElementsContainingOwnText("Current Version")) {
                        if (element.siblingElements() != null) {
                            for (Element children : element.siblingElements())
                                newVersion = children.text();
                        }
                    }
                }
            } catch (IOException e) {
                // On a network or HTTP failure newVersion stays null, and onPostExecute then skips
                // the dialog.
                e.printStackTrace();
            }
            return newVersion;
        }

        /**
         * AsyncTask runs this on the main thread, which is why it can show a dialog.
         */
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            // A null or empty result, from a failed fetch or a page without the label, shows no
            // dialog.
            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                // The names are compared part by part as numbers, so "1.10" is newer than "1.9".
                if (isNewerVersion(appVersionName, onlineVersion)) {
                    showUpdateDialog(appVersionName, onlineVersion);
                }
            }
            Log.d("update", "Current version " + appVersionName + "playstore version " + onlineVersion);
        }
    }

    /**
     * Whether the dotted version name store is higher than installed; a missing part counts as 0 and
     * so does a part without digits. An unknown installed version is never older.
     */
    static boolean isNewerVersion(String installed, String store) {
        if (installed == null) {
            return false;
        }
        // The dot is escaped because split takes a regex, where a bare dot matches any character.
        String[] mine = installed.split("\\."), theirs = store.split("\\.");
        // Runs to the longer name: "1.2" against "1.2.1" compares 0 with 1 at the third part and
        // returns true, while "1.2" against "1.2.0" finds no difference.
        for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
            int a = versionPart(mine, i), b = versionPart(theirs, i);
            if (a != b) {
                // The first differing part decides: "2.0" against "1.9" returns false at the first
                // part.
                return a < b;
            }
        }
        // Equal versions do not count as newer.
        return false;
    }

    private static int versionPart(String[] parts, int i) {
        // Non-digits are stripped, so "2b" reads as 2 and "beta" as 0; an index past the end also
        // reads as 0.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    class DampedOscillationInterpolator implements Interpolator {
        private double decay = 1.0;
        private double frequency = 10.0;

        DampedOscillationInterpolator(double decay, double frequency) {
            this.decay = decay;
            this.frequency = frequency;
        }

        // 1 - e^(-t / decay) * cos(frequency * t)
        @Override
        public float getInterpolation(float input) {
            // Example: input 0.5 with decay 0.5 and frequency 15 gives 1 - e^-1 × cos 7.5 ≈ 1 -
            // 0.368 × 0.347 ≈ 0.872.
            return (float) (1 - Math.pow(Math.E, -input / decay) * Math.cos(frequency * input));
        }
    }
}
