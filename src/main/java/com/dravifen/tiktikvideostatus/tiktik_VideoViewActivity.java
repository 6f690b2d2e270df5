/*
 * Plays one video passed in through intent extras and lets the user share or download it, with ads
 * placed around the player. onCreate fills the ad slots for the network named in
 * SplashLaunchActivity.adNetworkName, reads the extras, reports a view and requests grid banner
 * ads through ApiService, and then starts the ExoVideoView. Each of the five share buttons calls
 * shareVideo with a flag from 1 to 5. shareVideo makes sure storage permission is held, downloads
 * the file behind a progress dialog when FavouriteStore does not list it, and otherwise hands the
 * saved file to another app. The player pauses on pause, back and destroy, and resumes on resume.
 */
package com.dravifen.tiktikvideostatus;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.downloader.request.DownloadRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jarvanmo.exoplayerview.media.ExoMediaSource;
import com.jarvanmo.exoplayerview.media.SimpleMediaSource;
import com.jarvanmo.exoplayerview.media.SimpleQuality;
import com.jarvanmo.exoplayerview.ui.ExoVideoView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.dravifen.tiktikvideostatus.database.FavouriteStore;
import com.dravifen.tiktikvideostatus.fragments.DownloadFragment;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.utils.AppConstants;
import com.dravifen.tiktikvideostatus.utils.ProgressFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class

tiktik_VideoViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Consulted through isDownloaded(videoId) to choose between downloading and sharing; it is
     * created in onCreate, so shareVideo must not run before that.
     */
    public FavouriteStore downloader;
    /**
     * Set from the VideoID extra; it names the saved file as videoId followed by VID.mp4 and is
     * sent with the watch-count request.
     */
    public String videoId;
    /**
     * All filled from intent extras in onCreate and null when an extra is missing; videoUrl is
     * both the playback source and the download address.
     */
    String videoTitle, videoViews, downloadUrl, videoLiked, imageUrl, videoUrl;
    /**
     * scrollView, shareLayout and shareContainer are the views that enterFullScreen hides and
     * exitFullScreen shows again.
     */
    ScrollView scrollView;
    private ExoVideoView videoView;
    private LinearLayout shareLayout;
    private RelativeLayout shareContainer;

    /**
     * Flags are set by onClick. Flags 1, 2 and 3 each send the saved video straight to one fixed
     * app package, 4 opens a system chooser, and 5 (the download button) opens the chooser, shows
     * a toast and requests an interstitial. A video not yet recorded as downloaded is fetched
     * first behind a non-cancellable progress dialog, and the flag is passed to
     * DownloadCompleteListener; only an already downloaded video reaches the sharing branches.
     */
    @TargetApi(Build.VERSION_CODES.P)
    void shareVideo(int flag) {

        // Permission requests are asynchronous: without storage permission it is asked for, with
        // the flag as request code, and onRequestPermissionsResult goes on once it is granted.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 this check is skipped, because permissions there are granted at install
            // time.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                ActivityCompat
                        .requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, flag);
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                return;
        }

        // The base folder is AppConstants.folderName at the external storage root; the download
        // path and every share path below append /Videos to it, so they must all stay in step.
        File storageDirectory;
        // create storage directories, if they don't exist
        storageDirectory = new File(Environment.getExternalStorageDirectory(), AppConstants.folderName);

        storageDirectory.mkdirs();

        // create storage directories, if they don't exist
        if (!storageDirectory.exists())
            storageDirectory.mkdirs();
        // If downloader does not report videoId as downloaded, the video is fetched now; otherwise
        // the else branch picks the share action by flag.
        if (!downloader.isDownloaded(videoId)) {
            final Context context = getApplicationContext();

            // Re-initialises PRDownloader with its database enabled, which the library uses to
            // keep download state across runs; onCreate initialised it earlier with defaults.
            PRDownloaderConfig.Builder config = PRDownloaderConfig.newBuilder();
            config.setDatabaseEnabled(true);
            PRDownloader.initialize(context, config.build());

            // The user cannot cancel this dialog, so it stays up during the download unless code
            // holding it dismisses it; DownloadCompleteListener is handed it below.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.layout_dailoge);

            // The dialog layout carries the same ad slots as the activity. While connected, the
            // chosen network fills them; offline, they are hidden and the static banner image is
            // shown. Any other adNetworkName leaves them as the layout declares.
            if (SplashLaunchActivity.adNetworkName.equals("fb")) {
                if (ConnectivityChecker.isConnected(this)) {
                    ShimmerFrameLayout shimmerFrameLayout = dialog.findViewById(R.id.shimmer_300);
                    ImageView bannerImage = dialog.findViewById(R.id.banner_image);
                    RelativeLayout nativeAds = dialog.findViewById(R.id.nativeAds);
                    RelativeLayout sNativeAds = dialog.findViewById(R.id.sNativeAds);
                    SplashLaunchActivity.loadFacebookNativeAd(this, nativeAds, sNativeAds, shimmerFrameLayout, bannerImage);
                } else {
                    ShimmerFrameLayout shimmerFrameLayout = dialog.findViewById(R.id.shimmer_300);
                    ImageView bannerImage = dialog.findViewById(R.id.banner_image);
                    RelativeLayout nativeAds = dialog.findViewById(R.id.nativeAds);
                    RelativeLayout sNativeAds = dialog.findViewById(R.id.sNativeAds);
                    shimmerFrameLayout.setVisibility(View.GONE);
                    nativeAds.setVisibility(View.GONE);
                    sNativeAds.setVisibility(View.GONE);
                    bannerImage.setVisibility(View.VISIBLE);
                }
            } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {

                if (ConnectivityChecker.isConnected(this)) {

                    ShimmerFrameLayout shimmerFrameLayout = dialog.findViewById(R.id.shimmer_300);
                    FrameLayout nativeAdsHolder = dialog.findViewById(R.id.fl_adplaceholder);
                    ImageView bannerImage = dialog.findViewById(R.id.banner_image);
                    SplashLaunchActivity.loadAdmobNativeAd(this, nativeAdsHolder, shimmerFrameLayout, bannerImage);
                } else {
                    ShimmerFrameLayout shimmerFrameLayout = dialog.findViewById(R.id.shimmer_300);
                    FrameLayout nativeAdsHolder = dialog.findViewById(R.id.fl_adplaceholder);
                    ImageView bannerImage = dialog.findViewById(R.id.banner_image);
                    shimmerFrameLayout.setVisibility(View.GONE);
                    nativeAdsHolder.setVisibility(View.GONE);
                    bannerImage.setVisibility(View.VISIBLE);

                }
            }

            // DownloadProgressListener drives these two views during the download.
            TextView tv_percentage = dialog.findViewById(R.id.txt_percent);
            ProgressBar progressBar = dialog.findViewById(R.id.progressbarr);
            dialog.show();

            // The file lands at external storage/folderName/Videos/videoId plus VID.mp4; for
            // example, videoId 42 gives 42VID.mp4, the same name the share branches open.
            final DownloadRequest request = PRDownloader.download(videoUrl, Environment.getExternalStorageDirectory()
                    + "/" + AppConstants.folderName + "/Videos", videoId + "VID.mp4").build();


            request.setOnProgressListener(new DownloadProgressListener(
                    this,
                    progressBar,
                    tv_percentage
            ));
            // start() runs the download asynchronously; the completion listener receives the
            // dialog and the original flag.
            request.start(new DownloadCompleteListener(
                    this,
                    dialog,
                    flag
            ));
        } else {
            // Flags 1 to 3 share through one fixed package only after isAppInstalled confirms that
            // package is present, and show a toast otherwise.
            if (flag == 1) {
                if (isAppInstalled("com.whatsapp")) {

                    File file = new File(Environment.getExternalStorageDirectory()
                            + "/" + AppConstants.folderName + "/Videos", videoId + "VID.mp4");

                    // Get the URI for the file using FileProvider
                    Uri videoUri = FileProvider.getUriForFile(
                            getApplicationContext(),
                            "com.dravifen.tiktikvideostatus",
                            file);
                    // FileProvider turns the file into a content URI; its authority string must
                    // match a provider declared for this app, and FLAG_GRANT_READ_URI_PERMISSION
                    // lets the target app read that URI.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("video/*");
                    share.putExtra(Intent.EXTRA_STREAM, videoUri);
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The extra text is a store link built from this app's package name.
                    share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                    // setPackage sends the intent straight to that package, with no chooser.
                    share.setPackage("com.whatsapp");
                    startActivity(share);
                } else {

                    Toast.makeText(getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                }


            } else if (flag == 2) {

                // Same steps as flag 1, with a different fixed package and toast.
                if (isAppInstalled("com.facebook.orca")) {

                    File file = new File(Environment.getExternalStorageDirectory()
                            + "/" + AppConstants.folderName + "/Videos", videoId + "VID.mp4");

                    // Get the URI for the file using FileProvider
                    Uri videoUri = FileProvider.getUriForFile(
                            getApplicationContext(),
                            "com.dravifen.tiktikvideostatus",
                            file);

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("video/*");
                    share.putExtra(Intent.EXTRA_STREAM, videoUri);
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                    share.setPackage("com.facebook.orca");
                    startActivity(share);

                } else {

                    Toast.makeText(getApplicationContext(), "Please Install Messenger", Toast.LENGTH_SHORT).show();
                }

            } else if (flag == 3) {
                // Same steps again for a third fixed package.
                if (isAppInstalled("com.instagram.android")) {

                    File file = new File(Environment.getExternalStorageDirectory()
                            + "/" + AppConstants.folderName + "/Videos", videoId + "VID.mp4");

                    // Get the URI for the file using FileProvider
                    Uri videoUri = FileProvider.getUriForFile(
                            getApplicationContext(),
                            "com.dravifen.tiktikvideostatus",
                            file);

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("video/*");
                    share.putExtra(Intent.EXTRA_STREAM, videoUri);
                    share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                    share.setPackage("com.instagram.android");
                    startActivity(share);
                } else {

                    Toast.makeText(getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
                }
            } else if (flag == 4) {
                // Flag 4 needs no installed-app check, because the chooser lists whichever apps
                // accept a video.
                File file = new File(Environment.getExternalStorageDirectory()
                        + "/" + AppConstants.folderName + "/Videos", videoId + "VID.mp4");

                // Get the URI for the file using FileProvider
                Uri videoUri = FileProvider.getUriForFile(
                        getApplicationContext(),
                        "com.dravifen.tiktikvideostatus",
                        file);

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("video/*");
                share.putExtra(Intent.EXTRA_STREAM, videoUri);
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(share, "Share via"));
            } else if (flag == 5) {
                // Flag 5 repeats the chooser share, then shows a toast and calls
                // showInterstitialAd, all only after downloader reports the video as downloaded.
                File file = new File(Environment.getExternalStorageDirectory()
                        + "/" + AppConstants.folderName + "/Videos", videoId + "VID.mp4");
                Uri videoUri = FileProvider.getUriForFile(
                        getApplicationContext(),
                        "com.dravifen.tiktikvideostatus",
                        file);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("video/*");
                share.putExtra(Intent.EXTRA_STREAM, videoUri);
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(share, "Share via"));

                Toast.makeText(getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
                showInterstitialAd();
            }


        }
    }

    /**
     * The request code is the share flag that shareVideo passed to requestPermissions, so a grant
     * replays shareVideo with that flag; a denial or an empty result does nothing. Only the first
     * result is checked, because one permission is requested.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            shareVideo(requestCode);
        }
    }

    // show interstitial ads
    final void showInterstitialAd() {
        // No ad is shown directly here. When the chosen network's interstitial is loaded, a
        // loading dialog comes up through SplashLaunchActivity and a listener holding this
        // activity is attached; otherwise StartAppAd.showAd is used. An adNetworkName that matches
        // neither value does nothing.
        if (SplashLaunchActivity.adNetworkName.equals("fb")) {

            if (SplashLaunchActivity.facebookInterstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingForNative(this);
                SplashLaunchActivity.facebookInterstitialAd.setAdListener(new VideoViewAdListener(this));
            } else {
                StartAppAd.showAd(this);
            }

        } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {

            if (SplashLaunchActivity.admobInterstitialAd.isLoaded()) {
                SplashLaunchActivity.showAdLoadingForInterstitial(this);
                SplashLaunchActivity.admobInterstitialAd.setAdListener(new VideoViewAdClosedListener(this));
            } else {
                StartAppAd.showAd(this);
            }

        }
    }

    /**
     * Writes back the current window attributes unchanged and sets FLAG_LAYOUT_NO_LIMITS so the
     * window may extend past the screen decorations. It then hides the scroll view and both share
     * areas, leaving the player on screen.
     */
    private void enterFullScreen() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Window window = this.getWindow();
        window.setAttributes(attributes);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        scrollView.setVisibility(View.GONE);
        shareLayout.setVisibility(View.GONE);
        shareContainer.setVisibility(View.GONE);

    }

    /**
     * Undoes enterFullScreen step for step, clearing the flag and showing the three views again.
     */
    private void

    exitFullScreen() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Window window = this.getWindow();
        window.setAttributes(attributes);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        scrollView.setVisibility(View.VISIBLE);
        shareLayout.setVisibility(View.VISIBLE);
        shareContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Mode 0 leaves full screen and mode 1 enters it; any other value changes nothing.
     */
    public void

    setFullScreenMode(int mode) {
        if (mode == 0) {
            exitFullScreen();
        } else if (mode == 1) {
            enterFullScreen();
        }
    }

    /**
     * Pauses playback before the default back handling finishes the activity.
     */
    @Override
    public void

    onBackPressed() {
        videoView.pause();
        super.onBackPressed();
    }

    /**
     * Maps the five share buttons to shareVideo flags 1 to 5, which also serve as permission
     * request codes; other view ids are ignored.
     */
    @Override
    public void

    onClick(View view) {
        switch (view.getId()) {
            case R.id.lout_share_whatsapp:
                shareVideo(1);
                break;
            case R.id.lout_share_facebook:
                shareVideo(2);
                break;
            case R.id.lout_share_instagram:
                shareVideo(3);
                break;
            case R.id.lout_shaare_with_share:
                shareVideo(4);
                break;
            case R.id.lout_download:
                shareVideo(5);
                break;
        }
    }

    /**
     * Runs in this order: ad slots by network, intent extras and views, a watch-count report and a
     * grid banner request, the share buttons, and finally player setup and playback.
     */
    @Override
    public void


    onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        // For the fb network, a native slot and a bottom banner are both filled while connected;
        // offline, the native slot falls back to the static banner image and the banner areas are
        // hidden.
        if (SplashLaunchActivity.adNetworkName.equals("fb")) {
            if (ConnectivityChecker.isConnected(this)) {
                ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_300);
                ImageView bannerImage = findViewById(R.id.banner_image);
                RelativeLayout nativeAds = findViewById(R.id.nativeAds);
                RelativeLayout sNativeAds = findViewById(R.id.sNativeAds);
                SplashLaunchActivity.loadFacebookNativeAd(this, nativeAds, sNativeAds, shimmerFrameLayout, bannerImage);
            } else {
                ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_300);
                ImageView bannerImage = findViewById(R.id.banner_image);
                RelativeLayout nativeAds = findViewById(R.id.nativeAds);
                RelativeLayout sNativeAds = findViewById(R.id.sNativeAds);
                shimmerFrameLayout.setVisibility(View.GONE);
                nativeAds.setVisibility(View.GONE);
                sNativeAds.setVisibility(View.GONE);
                bannerImage.setVisibility(View.VISIBLE);
            }

            if (ConnectivityChecker.isConnected(this)) {
                RelativeLayout ads2 = findViewById(R.id.btm10);
                RelativeLayout nativeAds2 = findViewById(R.id.ads2);
                ImageView nativeHolder = findViewById(R.id.bannerads);
                SplashLaunchActivity.loadFacebookBanner(this, ads2, nativeAds2, nativeHolder);
            } else {
                RelativeLayout ads2 = findViewById(R.id.btm10);
                RelativeLayout nativeAds2 = findViewById(R.id.ads2);
                ads2.setVisibility(View.GONE);
                nativeAds2.setVisibility(View.GONE);
            }

        } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {
            // The admob branch does the same with a single native placeholder and a single bottom
            // banner container.
            if (ConnectivityChecker.isConnected(this)) {
                ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_300);
                FrameLayout nativeAdsHolder = findViewById(R.id.fl_adplaceholder);
                ImageView bannerImage = findViewById(R.id.banner_image);
                SplashLaunchActivity.loadAdmobNativeAd(this, nativeAdsHolder, shimmerFrameLayout, bannerImage);
            } else {
                ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_300);
                FrameLayout nativeAdsHolder = findViewById(R.id.fl_adplaceholder);
                ImageView bannerImage = findViewById(R.id.banner_image);
                shimmerFrameLayout.setVisibility(View.GONE);
                nativeAdsHolder.setVisibility(View.GONE);
                bannerImage.setVisibility(View.VISIBLE);
            }

            if (ConnectivityChecker.isConnected(this)) {
                RelativeLayout btm10 = findViewById(R.id.btm10);
                SplashLaunchActivity.loadAdmobBanner(this, btm10);
            } else {
                RelativeLayout btm10 = findViewById(R.id.btm10);
                btm10.setVisibility(View.GONE);
            }
        }

        // Extra keys must match the sender's exactly, including VideoURl below; a missing extra
        // leaves its field null.
        Intent intent = getIntent();
        scrollView = findViewById(R.id.scroll_view);
        shareLayout = findViewById(R.id.lout_share);
        videoId = intent.getStringExtra("VideoID");
        imageUrl = intent.getStringExtra("ImageURL");
        videoViews = intent.getStringExtra("VideoView");
        downloadUrl = intent.getStringExtra("VideoDownload");
        videoLiked = intent.getStringExtra("VideoLiked");
        videoTitle = intent.getStringExtra("VideoTitle");
        downloader = new FavouriteStore(this);
        videoView = (ExoVideoView) findViewById(R.id.videoView1);
        shareContainer = findViewById(R.id.lout_shareee);
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        // Reports a view of this video to the server; the result arrives in WatchCountCallback.
        apiService.fetchWatchHistoryCount(com.dravifen.tiktikvideostatus.api.AppConstants.secretKey, videoId).enqueue(new WatchCountCallback(this));
        // Default initialisation so PRDownloader is ready; shareVideo initialises it again with
        // its database enabled before downloading.
        PRDownloader.initialize(getApplicationContext());

        LinearLayout shareWithFacebook = findViewById(R.id.lout_share_facebook);
        LinearLayout shareWithInstagram = findViewById(R.id.lout_share_instagram);
        LinearLayout shareWithWhatsapp = findViewById(R.id.lout_share_whatsapp);
        LinearLayout shareWithShareOption = findViewById(R.id.lout_shaare_with_share);
        LinearLayout voutDownload = findViewById(R.id.lout_download);
        // clickedState is read once and reset to 0, so a value of 1 hides the download button for
        // this opening only.
        if (DownloadFragment.clickedState == 1) {
            voutDownload.setVisibility(View.GONE);
        }
        DownloadFragment.clickedState = 0;
        // Grid banner ads are requested with the app's banner id, and VideoViewAdsCallback handles
        // the reply.
        apiService.fetchGridBannerAds(com.dravifen.tiktikvideostatus.api.AppConstants.secretKey, com.dravifen.tiktikvideostatus.api.AppConstants.bannerAppId).enqueue(new VideoViewAdsCallback(this));

        shareWithFacebook.setOnClickListener(this);
        shareWithInstagram.setOnClickListener(this);
        shareWithWhatsapp.setOnClickListener(this);
        shareWithShareOption.setOnClickListener(this);
        voutDownload.setOnClickListener(this);
        videoUrl = intent.getStringExtra("VideoURl");
        // The player is told the current orientation so its layout starts out matching; later
        // orientation events go to VideoViewOrientationListener.
        videoView.setPortrait(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        videoView.setBackListener(new VideoViewBackListener(this));
        videoView.setOrientationListener(new VideoViewOrientationListener(this));
        SimpleMediaSource videoResource = new SimpleMediaSource(videoUrl);
        videoResource.setDisplayName(videoTitle);

        // The quality menu gets two entries, labelled 1080p in yellow and 720p in light grey
        // across each whole label, both built on videoResource.uri().
        List<ExoMediaSource.Quality> qualities = new ArrayList<>();
        ForegroundColorSpan fcsYellow = new ForegroundColorSpan(Color.YELLOW);
        SpannableString stHD = new SpannableString("1080p");
        stHD.setSpan(fcsYellow, 0, stHD.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        qualities.add(new SimpleQuality(stHD, videoResource.uri()));
        ForegroundColorSpan fcsGray = new ForegroundColorSpan(Color.LTGRAY);
        SpannableString st720p = new SpannableString("720p");
        st720p.setSpan(fcsGray, 0, st720p.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        qualities.add(new SimpleQuality(st720p, videoResource.uri()));
        videoResource.setQualities(qualities);
        videoView.play(videoResource, true);

    }

    /**
     * Pauses the player before the activity is torn down.
     */
    @Override
    public void

    onDestroy() {
        videoView.pause();
        super.onDestroy();
    }

    /**
     * onPause and onResume pair up, so playback stops when the screen leaves the foreground and
     * resumes on return.
     */
    @Override
    public void

    onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void

    onResume() {
        super.onResume();
        videoView.resume();
    }

    /**
     * Finishes the activity only when dismissOnBackKeyPress is true, and returns false in both
     * cases.
     */
    public boolean dismissOnBack(View view, boolean dismissOnBackKeyPress) {
        if (dismissOnBackKeyPress) {
            finish();
        }
        return false;
    }

    /**
     * The parameter holds a package name; getPackageInfo throws NameNotFoundException when that
     * package is absent, which maps to false.
     */
    public boolean

    isAppInstalled(String uri) {
        try {
            getPackageManager().getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Multiplying before dividing keeps integer precision: 5,000,000 of 20,000,000 bytes gives
     * 500,000,000 / 20,000,000 = 25, and 999 of 1000 bytes truncates to 99.
     */
    static void updateDownloadProgress(ProgressBar pb, TextView tv_percentage, Progress progress) {
        int percentage = (int) ((progress.currentBytes * 100L) / progress.totalBytes);
        // An indeterminate bar ignores setProgress, so it is made determinate first.
        pb.setIndeterminate(false);
        pb.setProgress(percentage);
        tv_percentage.setText(ProgressFormatter.format(progress.currentBytes, progress.totalBytes));
    }
}
