/*
 * Compares the Home tab's ten rows with what the server returns, then checks that a card opens the
 * player with that video's extras. Expected data comes from the same Retrofit service the app
 * uses, so each assertion compares screen and server directly. The tall screen set by @Config
 * keeps every row and card attached, which lets rows() read a whole list from the RecyclerView's
 * children. The static helpers (openMain, tab, rows, serverList, assertPlayerOpened) are shared
 * with the other list-screen tests.
 */
package com.dravifen.tiktikvideostatus;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse.VideoEntry;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Home tab: the ten rows against the server, and a card tap to the player. Holds the helpers of
 * the list-screen tests.
 */
@Config(qualifiers = "w800dp-h20000dp")
public class HomeTabTest extends ServerTest {
    /**
     * One service instance shared by every helper that fetches expected values from the server.
     */
    static final ApiService API = ApiClient.getRetrofit().create(ApiService.class);

    static MainActivity openMain() {
        // The interstitial field must be set before MainActivity is built and set up.
        SplashLaunchActivity.admobInterstitialAd = new InterstitialAd(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a tab of the main screen; Robolectric draws no frames, so the pager scrolls as a frame would. */
    static <T extends Fragment> T tab(MainActivity main, int tab, Class<T> type) {
        // After the click, idling for a second of looper time and calling computeScroll moves the
        // pager to the page. get() throws if no fragment of the type is attached yet.
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.viewpager).computeScroll();
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The server's videos of a category id, or its trending list for null. */
    static List<VideoEntry> serverList(String category) throws Exception {
        // The call blocks: null picks trending page "1", and any other value picks that category's
        // feed page "1".
        return (category == null ? API.fetchTrendingVideos(AppConstants.secretKey, "1") : API.fetchCategoryVideoFeed(AppConstants.secretKey, category, "1")).execute().body().getVideos();
    }

    /** Waits for the list and returns its rows in order (the tall screen holds them all). */
    static List<View> rows(RecyclerView list) throws InterruptedException {
        // Done when the adapter is set and every item is an attached child, which the 20000dp-tall
        // screen allows. The visible-rect assertion then fails for a list that is off screen.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        assertTrue("list on screen", list.getGlobalVisibleRect(new Rect()));
        return IntStream.range(0, list.getChildCount()).mapToObj(list::getChildAt).collect(toList());
    }

    static List<View> videoRows(List<View> rows) {
        // Keeps rows that have a title view and drops the others, such as ad rows.
        return rows.stream().filter(row -> row.findViewById(R.id.txt_title) != null).collect(toList());
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static List<String> titles(List<View> rows) {
        return rows.stream().map(row -> text(row, R.id.txt_title)).collect(toList());
    }

    static List<String> serverTitles(List<VideoEntry> videos) {
        return videos.stream().map(VideoEntry::getVideoTitle).collect(toList());
    }

    static Intent nextStarted() {
        // Pops the next intent started through the application shadow; each call consumes one
        // intent, and it returns null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The last started activity is the player, with the given video's extras. */
    static void assertPlayerOpened(VideoEntry video) {
        Intent intent = nextStarted();
        assertEquals(tiktik_VideoViewActivity.class.getName(), intent.getComponent().getClassName());
        // Compares seven extras as two ordered lists, so a failure shows every value at once; the
        // extra names must match the player's keys exactly.
        assertEquals(List.of(video.getVideoUrl(), String.valueOf(video.getVideoId()), video.getThumbUrl(), video.getView(), video.getDownload(), video.getLiked(), video.getVideoTitle()),
                Stream.of("VideoURl", "VideoID", "ImageURL", "VideoView", "VideoDownload", "VideoLiked", "VideoTitle").map(intent::getStringExtra).collect(toList()));
        System.out.println("  tap opens the player: " + intent.getExtras());
    }

    /**
     * Index-aligned with categories: row ids[r] must show the server list for categories[r], and
     * index 0 is the trending row, which uses null.
     */
    static final int[] ids = {R.id.recyclerview_trending, R.id.recyclerview_hindi, R.id.recyclerview_gujarati, R.id.recyclerview_english, R.id.recyclerview_punjabi,
            R.id.recyclerview_telugu, R.id.recyclerview_maliyalam, R.id.recyclerview_kannada, R.id.recyclerview_bhojapuri, R.id.recyclerview_marathi};
    static final String[] categories = {null, "1", "3", "2", "9", "5", "6", "7", "8", "4"};

    @Test
    public void rowsShowFirstFiveOfTheirCategoryAndCardsOpenThePlayer() throws Exception {
        MainActivity activity = openMain();
        for (int r = 0; r < ids.length; r++) {
            // subList(0, 5) throws if the server returns fewer than five videos for the category.
            List<VideoEntry> expected = serverList(categories[r]).subList(0, 5);
            List<View> cards = rows(activity.findViewById(ids[r]));
            // A card counts as ready once its thumbnail has a drawable and its progress view is
            // GONE.
            waitUntil(() -> cards.stream().allMatch(card -> ((ImageView) card.findViewById(R.id.img)).getDrawable() != null && card.findViewById(R.id.progrss).getVisibility() == View.GONE));
            // Each card becomes "title views/likes/downloads" so a single list comparison checks
            // all four fields in order.
            List<String> shown = cards.stream().map(card -> text(card, R.id.txt_title) + " " + text(card, R.id.txt_view) + "/" + text(card, R.id.txt_like) + "/" + text(card, R.id.txt_download)).collect(toList());
            System.out.println("row " + activity.getResources().getResourceEntryName(ids[r]) + " (thumbnails loaded): " + shown);
            assertEquals(expected.stream().map(v -> v.getVideoTitle() + " " + v.getView() + "/" + v.getLiked() + "/" + v.getDownload()).collect(toList()), shown);
            // The fifth card (index 4) must open the player with the fifth server video.
            cards.get(4).performClick();
            assertPlayerOpened(expected.get(4));
        }
    }

    /** Keeps the first videos of each category, and of those no more than total. */
    static void keep(JsonObject data, int perCategory, int total) {
        // Filters the "videos" array in the server data to the first perCategory videos of each
        // category_Id, capped at total kept. The count goes up even for dropped videos. With
        // categories A,A,B,C,D,E, perCategory 1 and total 4, it keeps A,B,C,D: the second A has
        // count 2, and E arrives when four are already kept.
        JsonArray kept = new JsonArray();
        Map<String, Integer> counts = new HashMap<>();
        for (JsonElement video : data.getAsJsonArray("videos")) {
            if (counts.merge(video.getAsJsonObject().get("category_Id").getAsString(), 1, Integer::sum) <= perCategory && kept.size() < total) kept.add(video);
        }
        data.add("videos", kept);
    }

    @Test
    public void rowsOfFewerThanFiveVideosShowThemAll() throws Exception {
        serverWith(data -> keep(data, 3, 99));
        MainActivity activity = openMain();
        for (int r = 0; r < ids.length; r++) {
            List<String> shown = titles(rows(activity.findViewById(ids[r])));
            System.out.println("3 videos a category, row " + activity.getResources().getResourceEntryName(ids[r]) + ": " + shown);
            // With three videos a category, category rows must show exactly three. Row 0
            // (trending) is still compared with the first five of the server's trending list.
            assertEquals(serverTitles(serverList(categories[r])).subList(0, r == 0 ? 5 : 3), shown);
        }
        // One video from each of four categories gives a trending list of four, and the row must
        // show all four.
        serverWith(data -> keep(data, 1, 4));
        List<String> trending = titles(rows(openMain().findViewById(R.id.recyclerview_trending)));
        System.out.println("4 videos in all, trending row: " + trending);
        assertEquals(serverTitles(serverList(null)), trending);
    }

    @Test
    public void rowsStayEmptyWhenTheServerAnswersAnError() throws Exception {
        // With the server answering 500, no row gets an adapter; settle() lets the failed calls
        // finish before the check.
        serverFails(500);
        MainActivity activity = openMain();
        settle();
        for (int id : ids) {
            assertNull(((RecyclerView) activity.findViewById(id)).getAdapter());
        }
    }
}
