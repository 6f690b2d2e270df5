/*
 * Robolectric tests of the Favourite tab against the server's Hindi feed. setUp fetches that feed
 * once; like writes chosen entries straight into FavouriteStore, openTab builds MainActivity and
 * moves its ViewPager to page 3, and shown reads the visible rows. Expected lists put an ad row
 * after every fourth video, which titles marks with a negative index. The first test adds likes
 * from Home and removes one here; the second covers rows after the ad and a heart made stale by an
 * unlike elsewhere.
 */
package com.dravifen.tiktikvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.database.FavouriteStore;
import com.dravifen.tiktikvideostatus.fragments.FavouriteFragment;
import com.dravifen.tiktikvideostatus.fragments.HomeFragment;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse.VideoEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The Favourite tab: the liked videos, read again when the tab is selected; a row opens the player and
 * its heart removes it.
 */
@Config(qualifiers = "w320dp-h1200dp")
public class FavouriteTabTest extends ServerTest {
    private final FavouriteStore store = new FavouriteStore(RuntimeEnvironment.getApplication());
    private List<VideoEntry> hindi;
    private ActivityController<MainActivity> main;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        SplashLaunchActivity.admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(RuntimeEnvironment.getApplication());
        // The feed is called synchronously for category "1"; likes are built from these entries,
        // so the stored titles match what the tab will show.
        hindi = ApiClient.getRetrofit().create(ApiService.class).fetchCategoryVideoFeed(AppConstants.secretKey, "1", "1").execute().body().getVideos();
    }

    private void like(int... indexes) {
        for (int i : indexes) {
            VideoEntry v = hindi.get(i);
            // The id is stored as a String, the same form later compared with the player's VideoID
            // extra.
            store.addFavourite(String.valueOf(v.getVideoId()), v.getVideoUrl(), v.getThumbUrl(), v.getView(), v.getDownload(), v.getLiked(), v.getVideoTitle());
        }
    }

    private void openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        FavouriteTest.startMain(main.get());
        ((ViewPager) main.get().findViewById(R.id.viewpager)).setCurrentItem(3);
        // Idling after the page switch lets the Favourite page build its view before the list is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        list = FavouriteTest.page(main.get(), FavouriteFragment.class).findViewById(R.id.recyclerview_favourite);
    }

    /** Titles of the rows shown, in order; "ad" for an ad row. */
    private List<String> shown() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.txt_title);
            titles.add(title == null ? "ad" : title.getText().toString());
        }
        return titles;
    }

    private List<String> titles(int... indexes) {
        List<String> titles = new ArrayList<>();
        // A negative index stands for the ad row, so expected lists can mark where it falls.
        for (int i : indexes) titles.add(i < 0 ? "ad" : hindi.get(i).getVideoTitle());
        return titles;
    }

    @Test
    public void listsLikedVideosOpensOneAndRemovesOne() throws Exception {
        like(0, 1, 2, 3, 4);
        openTab();
        System.out.println("Favourite tab, 5 liked: " + shown());
        // Five likes lay out as four videos, one ad row, then the fifth: an ad after every fourth
        // row.
        assertEquals(titles(0, 1, 2, 3, -1, 4), shown());
        HomeFragment home = HomeTabTest.tab(main.get(), R.id.lout_home, HomeFragment.class);
        List<String> liked = titles(0, 1, 2, 3, -1, 4);
        // The first card in the English and Gujarati Home rows is liked through its heart, and
        // each title is appended, making an expected list of eight rows with the ad at index 4.
        for (int id : new int[]{R.id.recyclerview_english, R.id.recyclerview_gujarati}) {
            RecyclerView row = home.getView().findViewById(id);
            waitUntil(() -> FavouriteTest.firstVideoRow(row) != null);
            FavouriteTest.heart(FavouriteTest.firstVideoRow(row)).performClick();
            liked.add(((TextView) FavouriteTest.firstVideoRow(row).findViewById(R.id.txt_title)).getText().toString());
        }
        ((View) main.get().favouriteLabel.getParent()).performClick();
        System.out.println("After liking two Home cards and tapping the Favourite tab: " + shown());
        // After the tab label is tapped, both new likes must appear at the end, after the ad row.
        assertEquals(liked, shown());
        // Row 1 is the second Hindi video, so the started intent must carry the fields of
        // hindi.get(1).
        list.getChildAt(1).performClick();
        Intent player = shadowOf(main.get()).getNextStartedActivity();
        VideoEntry v = hindi.get(1);
        assertEquals(tiktik_VideoViewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(String.valueOf(v.getVideoId()), player.getStringExtra("VideoID"));
        assertEquals(v.getVideoUrl(), player.getStringExtra("VideoURl"));
        assertEquals(v.getThumbUrl(), player.getStringExtra("ImageURL"));
        // The three counts are joined into one string, so a single assert covers all three extras.
        assertEquals(v.getView() + v.getDownload() + v.getLiked(), player.getStringExtra("VideoView") + player.getStringExtra("VideoDownload") + player.getStringExtra("VideoLiked"));
        assertEquals(v.getVideoTitle(), player.getStringExtra("VideoTitle"));
        System.out.println("Row 2 opens the player with VideoID " + player.getStringExtra("VideoID") + ", \"" + player.getStringExtra("VideoTitle") + "\"");
        // A favourite row's heart shows the filled icon before it is tapped.
        assertEquals(R.drawable.ic_icon_favourite, FavouriteTest.icon(list.getChildAt(0)));
        FavouriteTest.heart(list.getChildAt(0)).performClick();
        // Removing row 0 leaves Hindi videos 1 to 4 before the ad row, then the two Home likes,
        // liked.subList(6, 8).
        List<String> left = titles(1, 2, 3, 4, -1);
        left.addAll(liked.subList(6, 8));
        assertEquals(left, shown());
        // Seven likes minus the one removed leaves six in the store.
        assertEquals(6, store.getFavourites().size());
        System.out.println("Heart of row 1 removes it: " + shown());
    }

    /** Rows after the ad row open and remove their own videos; the heart of a row whose video was unliked elsewhere meanwhile stores it again, once. */
    @Test
    public void rowsKeepTheirVideosAndAStaleHeartFollowsTheStore() throws Exception {
        // Six likes lay out as videos 0 to 3, the ad, then videos 4 and 5 at child positions 5 and
        // 6.
        like(0, 1, 2, 3, 4, 5);
        openTab();
        // Child 5 is the row just past the ad and holds hindi.get(4); its heart must unlike that
        // same video.
        FavouriteTest.heart(list.getChildAt(5)).performClick();
        assertFalse(store.isFavourite(String.valueOf(hindi.get(4).getVideoId())));
        assertEquals(titles(0, 1, 2, 3, -1, 5), shown());
        // After the removal, child 5 holds video 5, and tapping it must open that video.
        list.getChildAt(5).performClick();
        assertEquals(String.valueOf(hindi.get(5).getVideoId()), shadowOf(main.get()).getNextStartedActivity().getStringExtra("VideoID"));
        RecyclerView hindiRow = FavouriteTest.page(main.get(), HomeFragment.class).findViewById(R.id.recyclerview_hindi);
        waitUntil(() -> FavouriteTest.firstVideoRow(hindiRow) != null);
        // Video 0 is unliked from its Home card while the Favourite tab still shows it in row 0.
        FavouriteTest.heart(FavouriteTest.firstVideoRow(hindiRow)).performClick();
        String first = String.valueOf(hindi.get(0).getVideoId());
        assertFalse(store.isFavourite(first));
        // Tapping that stale heart must store video 0 again exactly once and show the filled icon,
        // and the row list stays unchanged.
        FavouriteTest.heart(list.getChildAt(0)).performClick();
        assertEquals(1, store.getFavourites().stream().filter(f -> f.getShareUrl().equals(first)).count());
        assertEquals(R.drawable.ic_icon_favourite, FavouriteTest.icon(list.getChildAt(0)));
        assertEquals(titles(0, 1, 2, 3, -1, 5), shown());
        System.out.println("After removing the row past the ad: " + shown() + "; video " + first + " unliked on Home, its heart here likes it again");
    }
}
