/*
 * Checks the heart button on video rows across the Home rows, the Trending, Search and Download
 * tabs, and the more-videos screen. The test reads favourites through its own FavouriteStore and
 * reads like counts from the server's trending list, so it sees both what the app stored and what
 * it sent. tapHeartTwice expects no favourites at the start of each call, and its second tap
 * leaves none again. That lets the same helper run once per list in sequence. The static helpers
 * are also used by other list-screen tests.
 */
package com.dravifen.tiktikvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.database.FavouriteStore;
import com.dravifen.tiktikvideostatus.fragments.DownloadFragment;
import com.dravifen.tiktikvideostatus.fragments.HomeFragment;
import com.dravifen.tiktikvideostatus.fragments.SearchFragment;
import com.dravifen.tiktikvideostatus.fragments.TrendingFragment;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The heart on a row of every kind of list: a tap stores the video, fills the heart and adds a like
 * on the server; a second tap removes it and empties the heart.
 */
public class FavouriteTest extends ServerTest {
    /**
     * The assertions depend on this store seeing the rows the app's heart taps write, since the
     * test never reads favourites any other way.
     */
    private final FavouriteStore store = new FavouriteStore(RuntimeEnvironment.getApplication());

    /**
     * Puts a fresh interstitial in SplashLaunchActivity's static field before each test, as
     * HomeTabTest.openMain does, so every screen built here starts with one set.
     */
    @Before
    public void setUpAds() {
        SplashLaunchActivity.admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(RuntimeEnvironment.getApplication());
    }

    /** Like count per video id, as the server reports it. */
    static Map<String, Integer> likes() {
        // Keys are the video id as a string, and values are the parsed "liked" field. Only page
        // "1" of the trending feed is read, and a repeated id keeps its last count.
        Map<String, Integer> likes = new HashMap<>();
        try {
            for (VideoEntryResponse.VideoEntry video : ApiClient.getRetrofit().create(ApiService.class).fetchTrendingVideos(AppConstants.secretKey, "1").execute().body().getVideos()) {
                likes.put(String.valueOf(video.getVideoId()), Integer.parseInt(video.getLiked()));
            }
        } catch (IOException e) {
            // Wrapping the checked IOException lets callers use likes() inside waitUntil lambdas
            // without a throws clause.
            throw new AssertionError(e);
        }
        return likes;
    }

    /** The first row of the list that has a heart (ad rows have none). */
    static View firstVideoRow(RecyclerView list) {
        // Looks only at children currently attached to the RecyclerView, so it returns null until
        // the list has laid out a video row; tapHeartTwice waits on that.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (heart(list.getChildAt(i)) != null) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Video rows carry one of two heart containers depending on the list. It returns null when a
     * row has neither, which is how firstVideoRow skips rows without a heart.
     */
    static ViewGroup heart(View row) {
        ViewGroup heart = row.findViewById(R.id.lout_like_video);
        return heart != null ? heart : row.findViewById(R.id.lout_favourite);
    }

    static int icon(View row) {
        // Reads the resource id that Robolectric records for the drawable of the heart's first
        // child, so the assertions can tell the filled icon from the empty one.
        return shadowOf(((ImageView) heart(row).getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    static View page(MainActivity activity, Class<? extends Fragment> type) {
        // Returns the root view of the first attached fragment of that type. It throws when the
        // pager has not created that page yet, naming the fragment class in the error.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    static MainActivity startMain(MainActivity activity) {
        // Runs the work that activity setup posted to the main looper, so lists have their
        // adapters before the test inspects them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the heart of the list's first video twice: stored, filled and liked; then removed and empty. */
    private void tapHeartTwice(String name, RecyclerView list) throws Exception {
        waitUntil(() -> firstVideoRow(list) != null);
        View row = firstVideoRow(list);
        // Taken before the tap so the later wait can compare against exactly one more like.
        Map<String, Integer> before = likes();
        heart(row).performClick();
        // Exactly one favourite means the store held none before the tap; the previous call's
        // second tap is what restores that.
        assertEquals(1, store.getFavourites().size());
        // The stored favourite's getShareUrl value is the key used into likes(), and its getViews
        // value must equal the row's title text.
        String id = store.getFavourites().get(0).getShareUrl();
        assertEquals(((TextView) row.findViewById(R.id.txt_title)).getText().toString(), store.getFavourites().get(0).getViews());
        assertEquals(R.drawable.ic_icon_favourite, icon(row));
        // The like reaches the server asynchronously, so the test waits. For example, a video at
        // 41 likes passes once the server reports 42.
        waitUntil(() -> likes().get(id) == before.get(id) + 1);
        // The second tap must clear the store and the icon. No like count is checked here, and the
        // final sum in the main test shows removal does not lower it.
        heart(row).performClick();
        assertFalse(store.isFavourite(id));
        assertEquals(R.drawable.ic_icon_unfavourite, icon(row));
        System.out.println("  " + name + ": video " + id + " \"" + ((TextView) row.findViewById(R.id.txt_title)).getText() + "\" liked (heart filled, server likes " + before.get(id) + " -> " + (before.get(id) + 1) + "), tapped again: removed, heart empty");
    }

    @Test
    public void heartOnEveryListLikesAndUnlikes() throws Exception {
        Map<String, Integer> start = likes();
        // Adds one downloaded video so the Download tab has a row to tap. The final empty check
        // shows it does not count as a favourite.
        store.insertDownloadedVideo("5", "/sdcard/VideoStatus/Videos/5VID.mp4", "http://statusvideos.example/media/thumb2.png", "2855", "30", "65", "Hindi Festival Status");
        MainActivity activity = startMain(Robolectric.buildActivity(MainActivity.class).setup().get());
        View home = page(activity, HomeFragment.class);
        for (int id : new int[]{R.id.recyclerview_trending, R.id.recyclerview_hindi, R.id.recyclerview_gujarati, R.id.recyclerview_english, R.id.recyclerview_punjabi,
                R.id.recyclerview_telugu, R.id.recyclerview_maliyalam, R.id.recyclerview_kannada, R.id.recyclerview_bhojapuri, R.id.recyclerview_marathi}) {
            tapHeartTwice("Home row " + activity.getResources().getResourceEntryName(id), home.findViewById(id));
        }
        tapHeartTwice("Trending tab", page(activity, TrendingFragment.class).findViewById(R.id.recyclerview_trending));
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The search fragment is looked up after moving to page 0 and idling; page() would throw
        // if its view did not exist yet.
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        EditText query = page(activity, SearchFragment.class).findViewById(R.id.etxt_search);
        query.setText("status");
        // Sending IME_ACTION_SEARCH runs the search for "status" as the keyboard's search key
        // would, filling recyclerview_search.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tapHeartTwice("Search tab", page(activity, SearchFragment.class).findViewById(R.id.recyclerview_search));
        // Page 4 holds the Download tab that the next lookup expects.
        pager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        tapHeartTwice("Download tab", page(activity, DownloadFragment.class).findViewById(R.id.recyclerview_download));
        Intent more = new Intent(activity, tiktik_MoreVideoActivity.class).putExtra("Flag", 1).putExtra("CatName", "Hindi");
        tiktik_MoreVideoActivity moreVideos = Robolectric.buildActivity(tiktik_MoreVideoActivity.class, more).setup().get();
        tapHeartTwice("More videos (Hindi)", moreVideos.findViewById(R.id.recyclerview_more));
        // Fourteen taps each add one like: ten Home rows, plus the Trending, Search, Download and
        // more-videos lists. Removals add nothing, so the server total rises by exactly 14.
        assertEquals(start.values().stream().mapToInt(Integer::intValue).sum() + 14, likes().values().stream().mapToInt(Integer::intValue).sum());
        assertTrue(store.getFavourites().isEmpty());
    }

    /** A second like of the same video from a list drawn before the first removes it (never stored twice); a list drawn after shows it liked. */
    @Test
    public void secondLikeOfTheSameVideoFollowsTheStore() throws Exception {
        MainActivity activity = startMain(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The same trending video appears in two lists drawn at the same time. This shows that a
        // heart's look can be stale while its tap still follows the store.
        RecyclerView homeRow = page(activity, HomeFragment.class).findViewById(R.id.recyclerview_trending);
        RecyclerView tab = page(activity, TrendingFragment.class).findViewById(R.id.recyclerview_trending);
        waitUntil(() -> firstVideoRow(homeRow) != null && firstVideoRow(tab) != null);
        Map<String, Integer> before = likes();
        heart(firstVideoRow(homeRow)).performClick();
        String id = store.getFavourites().get(0).getShareUrl();
        // The tab was drawn before the Home tap, so its heart still shows empty even though the
        // video is stored.
        assertEquals(R.drawable.ic_icon_unfavourite, icon(firstVideoRow(tab)));
        // This tap finds the video already stored and removes it, instead of storing it a second
        // time.
        heart(firstVideoRow(tab)).performClick();
        assertFalse(store.isFavourite(id));
        assertEquals(R.drawable.ic_icon_unfavourite, icon(firstVideoRow(tab)));
        // The third tap stores the video once more and fills the heart.
        heart(firstVideoRow(tab)).performClick();
        assertEquals(1, store.getFavourites().size());
        assertEquals(R.drawable.ic_icon_favourite, icon(firstVideoRow(tab)));
        // The server gets two likes, one from the Home tap and one from the third tap. The removal
        // in between does not subtract, so the expected count is the starting count plus two.
        waitUntil(() -> likes().get(id) == before.get(id) + 2);
        // Flag 0 with "Trending" opens the more-videos screen on the trending list. It is built
        // after the store change, so its heart must show filled.
        Intent more = new Intent(activity, tiktik_MoreVideoActivity.class).putExtra("Flag", 0).putExtra("CatName", "Trending");
        RecyclerView moreList = Robolectric.buildActivity(tiktik_MoreVideoActivity.class, more).setup().get().findViewById(R.id.recyclerview_more);
        waitUntil(() -> firstVideoRow(moreList) != null);
        assertEquals(R.drawable.ic_icon_favourite, icon(firstVideoRow(moreList)));
        System.out.println("Video " + id + ": liked on Home, its stale heart on the Trending tab removes it, a third tap likes it once; server likes " + before.get(id) + " -> " + likes().get(id) + "; More videos shows it filled");
    }
}
