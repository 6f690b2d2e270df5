/*
 * Covers the screen a Home row header opens. Its tests open it for every header, list its videos,
 * search it, close it, and check that failed loads and searches stop their spinners and show the
 * failure toast. Robolectric records a started activity without launching it, so openHeader builds
 * the screen from the recorded intent. The last test sets a LoadedAd into the shared static
 * interstitial field. It then checks which taps open the player at once and which wait until the
 * ad has closed, on this screen and on the Trending tab.
 */
package com.dravifen.tiktikvideostatus;

import static com.dravifen.tiktikvideostatus.HomeTabTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dravifen.tiktikvideostatus.fragments.TrendingFragment;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse.VideoEntry;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The more-videos screen opened from a Home row header, and the ad gate of the list screens.
 */
@Config(qualifiers = "w800dp-h20000dp")
public class MoreVideoTest extends ServerTest {

    /**
     * Clicks the header on the main screen, then builds the more-videos screen from the intent
     * that click started.
     */
    static tiktik_MoreVideoActivity openHeader(MainActivity main, int header) {
        main.findViewById(header).performClick();
        return Robolectric.buildActivity(tiktik_MoreVideoActivity.class, nextStarted()).setup().get();
    }

    static void submit(tiktik_MoreVideoActivity more, String tag) {
        // The search view's first child is taken as its text box.
        EditText box = (EditText) ((ViewGroup) more.findViewById(R.id.search_view)).getChildAt(0);
        box.setText(tag);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void headerOpensCategoryListThatOpensVideosSearchesAndCloses() throws Exception {
        tiktik_MoreVideoActivity more = openHeader(openMain(), R.id.lout_Gujarati);
        // The Gujarati header's list is expected to equal serverList("3").
        List<VideoEntry> expected = serverList("3");
        List<View> rows = videoRows(rows(more.recyclerView));
        System.out.println("Gujarati screen lists " + titles(rows));
        assertEquals("Gujarati", text(more.getWindow().getDecorView(), R.id.txt_title));
        assertEquals(serverTitles(expected), titles(rows));
        rows.get(5).performClick();
        assertPlayerOpened(expected.get(5));
        submit(more, "zzzz");
        waitUntil(() -> more.noResultView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, more.findViewById(R.id.progressbar_search_more).getVisibility());
        System.out.println("search zzzz: no-result view shown, spinner stopped, list hidden: " + (more.mainLayout.getVisibility() == View.GONE));
        submit(more, "gujarati");
        // A matching search must hide the no-result view again.
        waitUntil(() -> more.noResultView.getVisibility() == View.GONE);
        System.out.println("search gujarati: no-result view hidden");
        more.findViewById(R.id.lout_back).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void everyHeaderOpensItsCategoryByFlag() throws Exception {
        MainActivity main = openMain();
        int[] headers = {R.id.lout_treding, R.id.lout_Hindi, R.id.lout_Gujarati, R.id.lout_Punjabi, R.id.lout_English,
                R.id.lout_Telugu, R.id.lout_marathi, R.id.lout_maliyalam, R.id.lout_kannada, R.id.lout_bhojapuri};
        // headers, categories and names line up by index, and the test expects that index as the
        // screen's Flag extra; flag 0 (Trending) uses the null category.
        String[] categories = {null, "1", "3", "9", "2", "5", "4", "6", "7", "8"};
        String[] names = {"Trending", "Hindi", "Gujarati", "Punjabi", "English", "Telugu", "Marathi", "Malayalam", "Kannada", "Bhojapuri"};
        for (int flag = 0; flag < headers.length; flag++) {
            tiktik_MoreVideoActivity more = openHeader(main, headers[flag]);
            assertEquals(flag, more.getIntent().getIntExtra("Flag", -1));
            assertEquals(names[flag], text(more.getWindow().getDecorView(), R.id.txt_title));
            List<String> shown = titles(videoRows(rows(more.recyclerView)));
            System.out.println("Flag " + flag + " " + names[flag] + ": " + shown.size() + " videos, first " + shown.get(0));
            assertEquals(serverTitles(serverList(categories[flag])), shown);
        }
    }

    /** A refused request and an error status stop the list's and the search's spinners and say so. */
    @Test
    public void failedLoadsAndSearchesStopTheirSpinnersAndSaySo() throws Exception {
        // 0 means a port with nothing listening, so the connection is refused; 500 means a server
        // answering every request with that status.
        for (int status : new int[]{0, 500}) {
            serverFails(status);
            for (int flag : new int[]{0, 2}) {
                tiktik_MoreVideoActivity more = Robolectric.buildActivity(tiktik_MoreVideoActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), tiktik_MoreVideoActivity.class).putExtra("Flag", flag).putExtra("CatName", "Gujarati")).setup().get();
                settle();
                assertEquals(View.GONE, more.findViewById(R.id.progressbar_more).getVisibility());
                assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
                // Clears the toast so that the search check below cannot pass on the load's toast.
                ShadowToast.reset();
                submit(more, "love");
                settle();
                assertEquals(View.GONE, more.findViewById(R.id.progressbar_search_more).getVisibility());
                assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
                ShadowToast.reset();
            }
            System.out.println("Server " + (status == 0 ? "unreachable" : "answering " + status) + ": list and search spinners stop, toast \"" + FAILED + "\"");
        }
    }

    /** An interstitial that is loaded; showing it closes it at once. */
    static class LoadedAd extends InterstitialAd {
        /**
         * Set by the screen under test; show() calls it straight away.
         */
        AdListener listener;

        LoadedAd() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void setAdListener(AdListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isLoaded() {
            // Always loaded, so every screen takes its path for a loaded ad.
            return true;
        }

        @Override
        public void show() {
            // Closes the ad the moment it is shown, as if the user dismissed it.
            listener.onAdClosed();
        }
    }

    /**
     * A gated row starts nothing at once; the player opens only after the main looper's clock is
     * moved on 3 seconds, which runs tasks posted with delays up to that.
     */
    static void assertOpensAfterAd(View row, VideoEntry video) {
        row.performClick();
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertPlayerOpened(video);
    }

    @Test
    public void loadedInterstitialHoldsGatedRowsUntilClosed() throws Exception {
        MainActivity main = openMain();
        // Set before the header click, so the header itself is gated too: it starts nothing until
        // the looper's clock moves on.
        SplashLaunchActivity.admobInterstitialAd = new LoadedAd();
        main.findViewById(R.id.lout_Gujarati).performClick();
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tiktik_MoreVideoActivity more = Robolectric.buildActivity(tiktik_MoreVideoActivity.class, nextStarted()).setup().get();
        List<VideoEntry> expected = serverList("3");
        List<View> rows = videoRows(rows(more.recyclerView));
        // On the category screen, rows 0 and 2 open the player at once and rows 1 and 3 only after
        // the ad.
        for (int i = 0; i < 4; i += 2) {
            rows.get(i).performClick();
            assertPlayerOpened(expected.get(i));
            assertOpensAfterAd(rows.get(i + 1), expected.get(i + 1));
        }
        TrendingFragment trending = tab(main, R.id.lout_trending, TrendingFragment.class);
        List<VideoEntry> top = serverList(null);
        rows = videoRows(rows(trending.recyclerView));
        // On the Trending tab the pattern is reversed: rows 0 and 2 wait for the ad and rows 1 and
        // 3 open at once.
        for (int i = 0; i < 4; i += 2) {
            assertOpensAfterAd(rows.get(i), top.get(i));
            rows.get(i + 1).performClick();
            assertPlayerOpened(top.get(i + 1));
        }
    }
}
