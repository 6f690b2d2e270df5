/*
 * Covers sharing and downloading from the player. If a video is already saved, it goes to an
 * installed app, or to the chooser. If an app is missing, the user gets a toast asking to install
 * it. A download fills the progress dialog, saves the file under external storage and records it
 * in FavouriteStore. It then raises the server's count and opens the chooser. The setup clears
 * FileProvider's cached roots and grants storage permission before each test. Tests compare the
 * shared and saved bytes with the server's clip.mp4 file.
 */
package com.dravifen.tiktikvideostatus;

import static com.dravifen.tiktikvideostatus.PlayerTest.intent;
import static com.dravifen.tiktikvideostatus.PlayerTest.open;
import static com.dravifen.tiktikvideostatus.PlayerTest.video;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.dravifen.tiktikvideostatus.database.FavouriteStore;

import example.statusvideos.StatusVideoServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sharing and downloading from the player: installed apps, the chooser, the download and its rules. */
public class ShareDownloadTest extends ServerTest {
    /**
     * APPS and BUTTONS pair by index: button i shares to package i.
     */
    static final String[] APPS = {"com.whatsapp", "com.facebook.orca", "com.instagram.android"};
    static final int[] BUTTONS = {R.id.lout_share_whatsapp, R.id.lout_share_facebook, R.id.lout_share_instagram};
    final Application app = RuntimeEnvironment.getApplication();

    /** A new process has no cached FileProvider roots; Robolectric keeps them across tests (each with its own storage). */
    @Before
    public void storageProviderAndAds() throws Exception {
        // Clears FileProvider's private static root cache by reflection before registering the
        // provider again for this test's storage.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Robolectric.setupContentProvider(FileProvider.class);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Replaces whatever interstitial an earlier test left in the shared static field.
        SplashLaunchActivity.admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(app);
    }

    /**
     * For id 30 this is VideoStatus/Videos/30VID.mp4 under external storage.
     */
    static File saved(int id) {
        return new File(Environment.getExternalStorageDirectory(), "VideoStatus/Videos/" + id + "VID.mp4");
    }

    static byte[] clip() throws Exception {
        return Files.readAllBytes(new File(StatusVideoServer.DIR, "media/clip.mp4").toPath());
    }

    void install(int i) {
        PackageInfo info = new PackageInfo();
        info.packageName = APPS[i];
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The bytes the shared content URI gives the receiving app. */
    byte[] streamed(Intent send) throws Exception {
        // Reads through the content resolver, so the bytes pass through the FileProvider URI as
        // the receiving app would get them.
        return app.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).readAllBytes();
    }

    int downloads(int id) {
        return Integer.parseInt(video(id).getDownload());
    }

    @Test
    public void savedVideoGoesToInstalledAppsOrAsksToInstallAndChooserOffersAll() throws Exception {
        // The file is written and recorded in FavouriteStore first, so the player treats video 20
        // as already saved.
        saved(20).getParentFile().mkdirs();
        Files.write(saved(20).toPath(), clip());
        new FavouriteStore(app).insertDownloadedVideo("20", saved(20).getPath(), "", "1", "1", "1", "t");
        tiktik_VideoViewActivity player = open(intent(20));
        for (int i = 0; i < 3; i++) {
            player.findViewById(BUTTONS[i]).performClick();
            // With the app missing, the click only shows the toast and starts no activity.
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please Install "));
            assertNull(shadowOf(player).getNextStartedActivity());
            install(i);
            player.findViewById(BUTTONS[i]).performClick();
            Intent send = shadowOf(player).getNextStartedActivity();
            System.out.println(ShadowToast.getTextOfLatestToast() + "; installed: " + send.getPackage() + " gets " + send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(APPS[i], send.getPackage());
            assertArrayEquals(clip(), streamed(send));
        }
        player.findViewById(R.id.lout_shaare_with_share).performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("video/*", send.getType());
        assertArrayEquals(clip(), streamed(send));
    }

    @Test
    public void downloadShowsBytesSavesFileRecordsCountsThenShares() throws Exception {
        int downloads = downloads(30);
        tiktik_VideoViewActivity player = open(intent(30));
        player.findViewById(R.id.lout_download).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.txt_percent);
        ProgressBar bar = dialog.findViewById(R.id.progressbarr);
        waitUntil(() -> !dialog.isShowing());
        // The expected text follows from the clip being 280 bytes, as the byte comparison below
        // confirms.
        assertEquals("280 B / 280 B", text.getText().toString());
        assertEquals(100, bar.getProgress());
        assertArrayEquals(clip(), Files.readAllBytes(saved(30).toPath()));
        FavouriteStore store = new FavouriteStore(player);
        assertTrue(store.isDownloaded("30"));
        // The first download record's getDate() holds the saved file's path.
        assertEquals(saved(30).getPath(), store.getDownloads().get(0).getDate());
        // The count is raised by a separate request, so it is polled for.
        waitUntil(() -> downloads(30) == downloads + 1);
        System.out.println("Download: \"" + text.getText() + "\" " + bar.getProgress() + "%, " + saved(30).length() + " bytes saved, count " + downloads + " -> " + downloads(30));
        // Once the download is done, the player goes on to the share chooser.
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertArrayEquals(clip(), streamed(chooser.getParcelableExtra(Intent.EXTRA_INTENT)));
        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
    }

    /** Without storage permission the download asks for it and waits; granted, it goes on. */
    @Test
    public void downloadWaitsForStoragePermission() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tiktik_VideoViewActivity player = open(intent(33));
        player.findViewById(R.id.lout_download).performClick();
        // With permission denied, no progress dialog opens until the user answers.
        assertNull(ShadowDialog.getLatestDialog());
        ShadowActivity.PermissionsRequest asked = shadowOf(player).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Plays back the user's grant through the callback, with the request code the activity
        // used.
        player.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil(() -> !dialog.isShowing());
        assertArrayEquals(clip(), Files.readAllBytes(saved(33).toPath()));
        System.out.println("Download without permission: asked, nothing fetched; granted: " + saved(33).length() + " bytes saved");
    }

    /** A share of an unsaved video downloads first: a failed download leaves nothing, a done one goes on to that app. */
    @Test
    public void shareOfUnsavedVideoDownloadsFirst() throws Exception {
        install(0);
        int downloads = downloads(31);
        // VideoURl is pointed at a file the download fails on.
        tiktik_VideoViewActivity failing = open(intent(31).putExtra("VideoURl", "http://statusvideos.example/media/none.mp4"));
        failing.findViewById(R.id.lout_share_whatsapp).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil(() -> !dialog.isShowing());
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(saved(31).exists() || new FavouriteStore(app).isDownloaded("31"));
        assertNull(shadowOf(failing).getNextStartedActivity());
        // A failed download leaves the server's count unchanged.
        assertEquals(downloads, downloads(31));

        tiktik_VideoViewActivity player = open(intent(32));
        player.findViewById(R.id.lout_share_whatsapp).performClick();
        // The download and the share that follows it finish off the main thread, so the started
        // intent is polled for.
        waitUntil(() -> shadowOf(player).peekNextStartedActivity() != null);
        Intent send = shadowOf(player).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertArrayEquals(clip(), streamed(send));
    }

    /** The dialog's percentage and text: bytes, kilobytes, and a file past the int range. */
    @Test
    public void progressPercentageAndText() {
        // The horizontal style gives a bar whose progress value can be set and read back.
        ProgressBar bar = new ProgressBar(app, null, android.R.attr.progressBarStyleHorizontal);
        TextView text = new TextView(app);
        // Each case is {bytes done, total bytes, expected percent}; 3000000000 is above
        // Integer.MAX_VALUE (2147483647).
        long[][] cases = {{140, 280, 50}, {512, 2048, 25}, {3000000000L, 4000000000L, 75}};
        // Sizes are divided by 1024 per unit: 512 / 1024 = 0.5 KB, and 3000000000 / 1048576 ≈
        // 2861.02, shown as 2861.0 MB.
        String[] texts = {"140 B / 280 B", "0.5 KB / 2.0 KB", "2861.0 MB / 3814.7 MB"};
        for (int i = 0; i < 3; i++) {
            // ProgressBar.getProgress() returns 0 while indeterminate, so this proves the update
            // turns indeterminate mode off.
            bar.setIndeterminate(true);
            tiktik_VideoViewActivity.updateDownloadProgress(bar, text, new com.downloader.Progress(cases[i][0], cases[i][1]));
            assertEquals(cases[i][2], bar.getProgress());
            assertEquals(texts[i], text.getText().toString());
        }
    }
}
