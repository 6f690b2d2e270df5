/*
 * Drives the Search and Trending tabs against the in-process server and checks the rows they show,
 * the not-found and failure paths, and which video a tapped row opens. The third test skips the
 * screens and builds VideoAdapter and SearchAdapter2 directly. It binds a holder at every adapter
 * position to check where the ad rows fall and that each other row maps back to its video, in
 * order. The qualifier gives the lists a screen 20000dp high.
 */
package com.dravifen.tiktikvideostatus;

import static com.dravifen.tiktikvideostatus.HomeTabTest.*;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.adapter.SearchAdapter2;
import com.dravifen.tiktikvideostatus.adapter.VideoAdapter;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.fragments.SearchFragment;
import com.dravifen.tiktikvideostatus.fragments.TrendingFragment;
import com.dravifen.tiktikvideostatus.model.PopularResponse;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse.VideoEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The Search and Trending tabs, and the ad rows of their list adapters.
 */
@Config(qualifiers = "w800dp-h20000dp")
public class ListTabsTest extends ServerTest {

    /**
     * Looks the id up in the list serverList(null) returns; get() throws when no entry has that
     * id, so the test fails there.
     */
    static VideoEntry byId(int id) throws Exception {
        return serverList(null).stream().filter(video -> video.getVideoId() == id).findFirst().get();
    }

    @Test
    public void searchTabListsMatchesOrShowsNotFoundAndOpensThePlayer() throws Exception {
        SearchFragment search = tab(openMain(), R.id.lout_search, SearchFragment.class);
        search.searchInput.setText("zzzz");
        // Setting the text alone does not search; the test fires the keyboard's search action on
        // the box itself.
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The reply comes back on another thread, so the not-found view is polled for rather than
        // asserted at once.
        waitUntil(() -> search.noResultView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.progressBar.getVisibility());
        System.out.println("search zzzz: not-found view shown, spinner stopped, list adapter " + search.recyclerView.getAdapter());
        search.searchInput.setText("love");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The expected results come straight from the API with the same key and query, so the tab
        // is checked against the server's own order.
        List<PopularResponse.VideoPlaylistItem> expected = API.searchVideos(AppConstants.secretKey, "love").execute().body().getVideos();
        List<View> rows = rows(search.recyclerView);
        System.out.println("search love: " + titles(rows));
        assertEquals(View.GONE, search.noResultView.getVisibility());
        assertEquals(expected.stream().map(PopularResponse.VideoPlaylistItem::getVideoTitle).collect(toList()), titles(rows));
        rows.get(2).performClick();
        // The player check takes a full VideoEntry, so the search result is mapped back to one by
        // id.
        assertPlayerOpened(byId(expected.get(2).getVideoId()));
        // Status 0 points the app at a closed port, so this search's request is refused; the base
        // class points it back after the test.
        serverFails(0);
        search.searchInput.setText("love");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for the failed call and its callback before the spinner and toast are checked.
        settle();
        assertEquals(View.GONE, search.progressBar.getVisibility());
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
        System.out.println("search with the server unreachable: spinner stopped, toast " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trendingTabListsMostViewedFirstWithAdRowsAndOpensThePlayer() throws Exception {
        TrendingFragment trending = tab(openMain(), R.id.lout_trending, TrendingFragment.class);
        List<VideoEntry> expected = serverList(null);
        List<View> rows = rows(trending.recyclerView);
        List<View> videos = videoRows(rows);
        // Each video row's txt_view text is parsed as a whole number, so a non-numeric count
        // throws here.
        List<Integer> views = videos.stream().map(row -> Integer.valueOf(text(row, R.id.txt_view))).collect(toList());
        System.out.println("trending: " + videos.size() + " videos and " + (rows.size() - videos.size()) + " ad rows; views " + views);
        assertEquals(serverTitles(expected), titles(videos));
        // b - a sorts high to low: rows with views [900, 40] pass, [40, 900] fail.
        assertEquals(views.stream().sorted((a, b) -> b - a).collect(toList()), views);
        assertEquals(30, rows.size() - videos.size());
        // Index 7 counts video rows only, so ad rows above it do not shift it against
        // expected.get(7).
        videos.get(7).performClick();
        assertPlayerOpened(expected.get(7));
    }

    /** VideoAdapter and SearchAdapter2 (the more-videos and Trending lists): every video shows, around an ad row at each position %6 == 4. */
    @Test
    public void listAdaptersShowEveryVideoAroundTheirAdRows() throws Exception {
        List<VideoEntry> all = serverList(null);
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        // The assertions fix the row counts: for 5 videos, positions 0 to 3 and 5 hold videos and
        // 4 the ad (6 rows); for 11, ads sit at 4 and 10 and videos fill 0 to 3, 5 to 9 and 11 to
        // 12 (13 rows).
        for (int n : new int[]{4, 5, 11}) {
            List<VideoEntry> videos = all.subList(0, n);
            List<Integer> taps = new ArrayList<>();
            // taps::add receives what each row reports when clicked; the test expects 0 to n-1, so
            // a row after an ad still reports its video's index (position 5 gives 4).
            for (RecyclerView.Adapter<RecyclerView.ViewHolder> adapter : List.of(new VideoAdapter(context, videos, taps::add), new SearchAdapter2(context, videos, taps::add))) {
                // One taps list serves both adapters, so it is emptied before each.
                taps.clear();
                List<String> shown = new ArrayList<>();
                for (int p = 0; p < adapter.getItemCount(); p++) {
                    // createViewHolder and bindViewHolder call the adapter's own create and bind
                    // methods, so each position is built as a RecyclerView would build it; parent
                    // serves only as the inflation parent.
                    RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(p));
                    adapter.bindViewHolder(holder, p);
                    // An ad row is told apart by having no txt_title view.
                    assertEquals(p % 6 == 4, holder.itemView.findViewById(R.id.txt_title) == null);
                    if (p % 6 != 4) {
                        shown.add(text(holder.itemView, R.id.txt_title));
                        holder.itemView.performClick();
                    }
                }
                System.out.println(adapter.getClass().getSimpleName() + " over " + n + " videos: " + adapter.getItemCount() + " rows, taps report " + taps);
                assertEquals(serverTitles(videos), shown);
                assertEquals(IntStream.range(0, n).boxed().collect(toList()), taps);
            }
        }
    }
}
