/*
 * Screen that shows a native ad slot and a bottom banner from whichever network the static
 * SplashLaunchActivity.adNetworkName names, "fb" or "admob". When ConnectivityChecker reports no
 * connection, it shows a static image and hides the ad containers instead. A start button, five
 * ad-slot images and a settings icon each get a listener object built with this activity.
 * proceed() either hands control to a loaded interstitial's listener or opens MainActivity
 * directly. onStart asks for storage permissions on API 23 and up, and a back press opens an exit
 * popup anchored on the banner layout.
 */
package com.dravifen.tiktikvideostatus;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class FBAdsActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Both are looked up near the end of onCreate; bannerLayout is the anchor view for the exit
     * popup, and its height sets how far above the bottom that popup appears.
     */
    RelativeLayout menuLayout, bannerLayout;
    /**
     * Holds the settings popup from the latest showSettingsPopup call; each call replaces it with
     * a newly built window.
     */
    PopupWindow menuPopup;

    /**
     * Gets FBAdsOnClickListener in onCreate and is the anchor showSettingsPopup positions against,
     * using its height as part of the vertical offset.
     */
    ImageView settingsButton;


    /**
     * Picks the next step by network name, which must be non-null since equals is called on it.
     * With a loaded interstitial it calls the matching loading helper, installs a listener on the
     * shared static ad and starts no activity itself. With no ad loaded it opens MainActivity and
     * then calls StartAppAd.showAd. For any other network name it only opens MainActivity.
     */
    final void proceed() {
        if (SplashLaunchActivity.adNetworkName.equals("fb")) {
            if (SplashLaunchActivity.facebookInterstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingForNative(this);
                // The listener is set after the loading helper has been called, and it replaces
                // whatever listener the shared static ad held before.
                SplashLaunchActivity.facebookInterstitialAd.setAdListener(new FBAdsDismissListener(this));
            } else {
                // StartAppAd.showAd runs only on the two no-ad-loaded paths, after MainActivity
                // has been started; the final else branch skips it.
                startActivity(new Intent(this, MainActivity.class));
                StartAppAd.showAd(this);
            }
        } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {
            if (SplashLaunchActivity.admobInterstitialAd.isLoaded()) {
                SplashLaunchActivity.showAdLoadingForInterstitial(this);
                SplashLaunchActivity.admobInterstitialAd.setAdListener(new FBAdsAdmobCloseListener(this));
            } else {
                startActivity(new Intent(this, MainActivity.class));
                StartAppAd.showAd(this);
            }
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
    }


    /**
     * Gathers the read and write external storage permissions that are not yet granted and
     * requests them in one call with request code 1; if both are granted it only logs. Because
     * onStart calls it, the request can come back each time the screen becomes visible while a
     * permission is still missing.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestStoragePermissions() {
        List<String> permissionsNeeded = new ArrayList<String>();

        final List<String> permissionsList = new ArrayList<String>();
        // The helper adds a missing permission to permissionsList whatever it returns; its return
        // value only decides whether a label goes into permissionsNeeded, and the request itself
        // is built from permissionsList.
        if (!addPermissionIfMissing(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE))
            permissionsNeeded.add("Read Storage");
        if (!addPermissionIfMissing(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissionsNeeded.add("Read Storage");

        // For example, with only write permission missing, a one-element array is requested.
        if (permissionsList.size() > 0) {
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 1);
        } else {
            Log.d("ABSOLUTE", "c");
        }
    }


    /**
     * Instead of leaving, it inflates the exit layout into a new popup, shows it, and gives its ok
     * and cancel images the two popup listeners, each built with this popup window.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.dialog_exit_screen, null);


        ImageView exit = (ImageView) popupView.findViewById(R.id.ok);
        ImageView cancel = (ImageView) popupView.findViewById(R.id.cancel);

        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes key input while it is shown.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.animationExit);
        // dpToPx(0) is always 0, so x is 0 and y equals bannerLayout's current height in pixels;
        // with Gravity.BOTTOM, y is measured up from the bottom edge, so a 150 px banner lifts the
        // popup 150 px.
        popupWindow.showAtLocation(bannerLayout, Gravity.BOTTOM, dpToPx(0), bannerLayout.getHeight() + dpToPx(0));


        exit.setOnClickListener(new PopupDismissAndFinishListener(this, popupWindow));
        cancel.setOnClickListener(new PopupDismissListener(this, popupWindow));

    }


    /**
     * The ad setup runs first, then the views and click listeners are wired up. Any network name
     * other than "fb" or "admob" skips all ad setup and leaves the layout as it was inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb_ads);

        // When online, the "fb" branch passes the two native containers, the shimmer and the
        // fallback image to loadFacebookNativeAd. When offline, the shimmer and both containers
        // are hidden and the static banner image is shown.
        if (SplashLaunchActivity.adNetworkName.equals("fb")) {
            if (ConnectivityChecker.isConnected(this)) {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_300);
                ImageView imgBanner = (ImageView) findViewById(R.id.banner_image);
                RelativeLayout fl_adplaceholder = (RelativeLayout) findViewById(R.id.nativeAds);
                RelativeLayout nsl = (RelativeLayout) findViewById(R.id.sNativeAds);

                SplashLaunchActivity.loadFacebookNativeAd(this, fl_adplaceholder, nsl, shimmerFrameLayout, imgBanner);
            } else {
                final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_300);
                ImageView imgBanner = (ImageView) findViewById(R.id.banner_image);
                RelativeLayout fl_adplaceholder = (RelativeLayout) findViewById(R.id.nativeAds);
                RelativeLayout nsl = (RelativeLayout) findViewById(R.id.sNativeAds);

                shimmerFrameLayout.setVisibility(View.GONE);
                fl_adplaceholder.setVisibility(View.GONE);
                nsl.setVisibility(View.GONE);
                imgBanner.setVisibility(View.VISIBLE);
            }
            // Connectivity is checked again for the bottom banner; offline, both banner containers
            // are hidden rather than left empty.
            if (ConnectivityChecker.isConnected(this)) {
                RelativeLayout layout_banner = (RelativeLayout) findViewById(R.id.btm10);
                RelativeLayout adview2 = (RelativeLayout) findViewById(R.id.ads2);
                ImageView bannerAds = (ImageView) findViewById(R.id.bannerads);

                SplashLaunchActivity.loadFacebookBanner(this, layout_banner, adview2, bannerAds);
            } else {
                RelativeLayout layout_banner = (RelativeLayout) findViewById(R.id.btm10);
                RelativeLayout adview2 = (RelativeLayout) findViewById(R.id.ads2);
                layout_banner.setVisibility(View.GONE);
                adview2.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {
            // The admob branch uses a FrameLayout placeholder for the native ad and needs only the
            // btm10 container for its banner.
            if (ConnectivityChecker.isConnected(this)) {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_300);
                FrameLayout fl_adplaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                ImageView imgBanner = (ImageView) findViewById(R.id.banner_image);

                SplashLaunchActivity.loadAdmobNativeAd(this, fl_adplaceholder, shimmerFrameLayout, imgBanner);
            } else {
                final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_300);
                FrameLayout fl_adplaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                ImageView img_banner = (ImageView) findViewById(R.id.banner_image);

                shimmerFrameLayout.setVisibility(View.GONE);
                fl_adplaceholder.setVisibility(View.GONE);
                img_banner.setVisibility(View.VISIBLE);
            }
            if (ConnectivityChecker.isConnected(this)) {
                RelativeLayout bannerContainer = findViewById(R.id.btm10);
                SplashLaunchActivity.loadAdmobBanner(this, bannerContainer);
            } else {
                RelativeLayout bannerContainer = findViewById(R.id.btm10);
                bannerContainer.setVisibility(View.GONE);
            }
        }


        // These lookups come after the ad branches, so they run whatever network is configured.
        menuLayout = (RelativeLayout) findViewById(R.id.menu_h);
        bannerLayout = (RelativeLayout) findViewById(R.id.ry_banner);
        RelativeLayout btnStart = (RelativeLayout) findViewById(R.id.btnStart);
        btnStart.setOnClickListener(new FBAdsButtonListener(this));


        // Each of the five ad-slot images gets its own listener class, built with this activity.
        ImageView ad0 = (ImageView) findViewById(R.id.ad0);
        ad0.setOnClickListener(new AdSlot0ClickListener(this));

        ImageView ad1 = (ImageView) findViewById(R.id.ad1);
        ad1.setOnClickListener(new AdSlot1ClickListener(this));

        ImageView ad2 = (ImageView) findViewById(R.id.ad2);
        ad2.setOnClickListener(new AdSlot2ClickListener(this));

        ImageView ad3 = (ImageView) findViewById(R.id.ad3);
        ad3.setOnClickListener(new AdSlot3ClickListener(this));

        ImageView ad4 = (ImageView) findViewById(R.id.ad4);
        ad4.setOnClickListener(new AdSlot4ClickListener(this));


        // Assigned here, before any click can reach showSettingsPopup, which reads this view's
        // height.
        settingsButton = (ImageView) findViewById(R.id.iv_setting);
        settingsButton.setOnClickListener(new FBAdsOnClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        // The runtime permission calls used by the helpers exist only from API 23 (M), so older
        // devices skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermissions();
        }
    }

    /**
     * Inflates the settings layout into menuPopup, shows it at the top right and gives its rate,
     * share, privacy and more rows their listeners. Any exception while building or showing it is
     * printed, and the popup may then not appear. The view argument is not read.
     */
    void showSettingsPopup(View view) {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.popupset, null);

            final LinearLayout rate = (LinearLayout) popupView.findViewById(R.id.rate);
            final LinearLayout share = (LinearLayout) popupView.findViewById(R.id.share);
            final LinearLayout privacy = (LinearLayout) popupView.findViewById(R.id.privacy);
            final LinearLayout more = (LinearLayout) popupView.findViewById(R.id.more);

            menuPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            menuPopup.setFocusable(true);
            menuPopup.setOutsideTouchable(false);
            menuPopup.setAnimationStyle(R.style.animationName);
            // At density 2.0, dpToPx(5) is 10, so a 96 px button places the popup 10 px in from
            // the right and 106 px down from the top.
            menuPopup.showAtLocation(settingsButton, Gravity.TOP | Gravity.RIGHT, dpToPx(5), settingsButton.getHeight() + dpToPx(5));


            rate.setOnClickListener(new RateUsListener(this));
            share.setOnClickListener(new ShareAppListener(this));
            privacy.setOnClickListener(new PrivacyPolicyListener(this));
            more.setOnClickListener(new MoreAppsListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Multiplies dp by the system display density and truncates toward zero, so at density 2.75, 5
     * dp gives 13.75 and returns 13. It reads Resources.getSystem(), so it needs no context and
     * can be static.
     */
    public static int dpToPx(double dp) {
        double pixels = dp * Resources.getSystem().getDisplayMetrics().density;
        return (int) pixels;
    }


    /**
     * Adds the permission to the list when it is not granted, and returns false only when it is
     * missing and no rationale should be shown. It returns true when the permission is granted,
     * when a rationale is due, or below API 23.
     */
    private boolean addPermissionIfMissing(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
                if (!shouldShowRequestPermissionRationale(permission))
                    return false;
            }
        }
        return true;
    }
}
