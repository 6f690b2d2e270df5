/*
 * Opens the player screen with the extras the lists pass and checks its jobs against the server.
 * Those jobs are playing the video URL, pausing and resuming with the lifecycle, and raising the
 * view count by one. It also fills four promo cards from the server and opens their links, goes
 * full screen and back, and finishes on Back. The helpers ask the server for a video's current
 * entry and build the intent from it. They also reach into the player view: its VideoView sits at
 * child 0 and its control bar at child 1. ShareDownloadTest reuses video, intent and open.
 */
package com.dravifen.tiktikvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.model.CategoryResponse;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

/** The player screen's jobs: playback, view count, promo cards, full screen and back. */
public class PlayerTest extends ServerTest {

    /**
     * Built from the app's own Retrofit, so the test's requests go through the same client and
     * proxy settings as the app's.
     */
    static ApiService api() {
        return ApiClient.getRetrofit().create(ApiService.class);
    }

    /** The server's current entry for a video. */
    static VideoEntryResponse.VideoEntry video(int id) {
        try {
            return api().fetchTrendingVideos(AppConstants.secretKey, "1").execute().body().getVideos()
                    .stream().filter(v -> v.getVideoId() == id).findFirst().get();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The player intent for a server video, with the extras every list writes. */
    static Intent intent(int id) {
        // The VideoID extra is passed as a String ("12" for id 12), and the other extras are
        // copied from the server entry.
        VideoEntryResponse.VideoEntry v = video(id);
        return new Intent(RuntimeEnvironment.getApplication(), tiktik_VideoViewActivity.class)
                .putExtra("VideoURl", v.getVideoUrl()).putExtra("VideoID", "" + id).putExtra("ImageURL", v.getThumbUrl())
                .putExtra("VideoView", v.getView()).putExtra("VideoDownload", v.getDownload()).putExtra("VideoLiked", v.getLiked())
                .putExtra("VideoTitle", v.getVideoTitle());
    }

    static tiktik_VideoViewActivity open(Intent intent) {
        return Robolectric.buildActivity(tiktik_VideoViewActivity.class, intent).setup().get();
    }

    /** The player view holds the VideoView, then its control bar. */
    static View part(tiktik_VideoViewActivity player, int index) {
        return ((ViewGroup) player.findViewById(R.id.videoView1)).getChildAt(index);
    }

    static ShadowVideoView screen(tiktik_VideoViewActivity player) {
        return shadowOf((VideoView) part(player, 0));
    }

    /**
     * Scans the control bar's children for a Button with this label; a missing label runs past the
     * last child and throws instead of returning null.
     */
    static View control(tiktik_VideoViewActivity player, String text) {
        ViewGroup bar = (ViewGroup) part(player, 1);
        for (int i = 0; ; i++) {
            if (((Button) bar.getChildAt(i)).getText().toString().equals(text)) return bar.getChildAt(i);
        }
    }

    @Test
    public void openingPlaysTheUrlPausesResumesAndCountsAView() throws Exception {
        // The count is read before the player opens, as opening it is what raises the count.
        int views = Integer.parseInt(video(12).getView());
        ActivityController<tiktik_VideoViewActivity> controller = Robolectric.buildActivity(tiktik_VideoViewActivity.class, intent(12)).setup();
        ShadowVideoView screen = screen(controller.get());
        assertEquals(video(12).getVideoUrl(), screen.getVideoURIString());
        assertEquals(ShadowVideoView.START, screen.getCurrentVideoState());
        // The controller drives the activity lifecycle, and the video's state must follow pause
        // and resume.
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, screen.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, screen.getCurrentVideoState());
        // The count is raised by a request on another thread, so the test polls until the server
        // shows one more.
        waitUntil(() -> Integer.parseInt(video(12).getView()) == views + 1);
        System.out.println("Player plays " + screen.getVideoURIString() + "; views of 12: " + views + " -> " + video(12).getView());
    }

    @Test
    public void promoCardsShowServerEntriesAndOpenTheirLinks() throws Exception {
        // Card i is expected to show promo i of the server's list for category "1".
        List<CategoryResponse.Category> promos = api().fetchGridBannerAds(AppConstants.secretKey, "1").execute().body().getCategories();
        tiktik_VideoViewActivity player = open(intent(3));
        int[][] cards = {{R.id.adtitle1, R.id.imgad1, R.id.lout_ad1}, {R.id.adtitle2, R.id.imgad2, R.id.lout_ad2},
                {R.id.adtitle3, R.id.imgad3, R.id.lout_ad3}, {R.id.adtitle4, R.id.imgad4, R.id.lout_ad4}};
        for (int i = 0; i < 4; i++) {
            TextView title = player.findViewById(cards[i][0]);
            ImageView image = player.findViewById(cards[i][1]);
            // Each card's title and image arrive after the player opens, so both are polled for
            // before the card is tapped.
            waitUntil(() -> title.getText().length() > 0 && image.getDrawable() != null);
            player.findViewById(cards[i][2]).performClick();
            Intent open = shadowOf(player).getNextStartedActivity();
            System.out.println("Promo " + title.getText() + ", " + image.getDrawable() + ", opens " + open.getData());
            assertEquals(promos.get(i).getName(), title.getText().toString());
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(promos.get(i).getAppUrl(), open.getDataString());
        }
    }

    @Test
    public void fewerThanFourPromosLeaveTheCardsEmpty() throws Exception {
        // Keeps removing index 3 until only three promos are left in the copied data.
        serverWith(data -> {
            while (data.getAsJsonArray("promos").size() > 3) data.getAsJsonArray("promos").remove(3);
        });
        tiktik_VideoViewActivity player = open(intent(3));
        settle();
        // With three promos even the first card stays empty, and the player does not crash.
        assertEquals("", ((TextView) player.findViewById(R.id.adtitle1)).getText().toString());
        System.out.println("Three promos: the player stays open with its cards empty");
    }

    @Test
    public void fullScreenHidesPanelsReturnShowsThemBackLeaves() {
        tiktik_VideoViewActivity player = open(intent(7));
        // The first click on Full screen hides the three panels (GONE) and the second shows them
        // again (VISIBLE).
        for (int visibility : new int[]{View.GONE, View.VISIBLE}) {
            control(player, "Full screen").performClick();
            for (int id : new int[]{R.id.scroll_view, R.id.lout_share, R.id.lout_shareee}) assertEquals(visibility, player.findViewById(id).getVisibility());
        }
        control(player, "Back").performClick();
        assertTrue(player.isFinishing());
    }
}
