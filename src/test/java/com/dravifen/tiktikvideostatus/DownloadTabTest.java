/*
 * Robolectric test of the Download tab. It seeds six download records straight into FavouriteStore
 * and opens MainActivity on a very tall screen so every row is laid out, then checks the titles in
 * order. It opens the last row and checks that the player plays the stored file path with the
 * download button hidden, and finally opens a Trending row and expects the button shown.
 */
package com.dravifen.tiktikvideostatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.database.FavouriteStore;
import com.dravifen.tiktikvideostatus.fragments.TrendingFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Download tab: the saved videos, each played from its file with no download button. */
@Config(qualifiers = "w800dp-h20000dp")
public class DownloadTabTest extends ServerTest {

    /**
     * Any visibility other than VISIBLE, INVISIBLE or GONE alike, reads as "hidden".
     */
    static String button(tiktik_VideoViewActivity player) {
        return player.findViewById(R.id.lout_download).getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }

    @Test
    public void listsSavedVideosPlaysFileAndOtherListsShowDownloadAgain() throws Exception {
        // A fresh, never-loaded InterstitialAd is set on the shared static field before
        // MainActivity is built.
        SplashLaunchActivity.admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(RuntimeEnvironment.getApplication());
        FavouriteStore store = new FavouriteStore(RuntimeEnvironment.getApplication());
        for (int id = 41; id <= 46; id++) {
            store.insertDownloadedVideo("" + id, ShareDownloadTest.saved(id).getPath(), "", "10", "2", "3", "Saved " + id);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lout_download).performClick();
        RecyclerView list = main.findViewById(R.id.recyclerview_download);
        // Idling the main looper runs the posted work that fills the list before its children are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        View last = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.txt_title);
            // Rows without a txt_title are skipped, so ad rows stay out of the titles; last ends
            // on the final video row, Saved 46.
            if (title != null) {
                titles.add(title.getText().toString());
                last = list.getChildAt(i);
            }
        }
        System.out.println("Download tab rows: " + titles);
        assertEquals(List.of("Saved 41", "Saved 42", "Saved 43", "Saved 44", "Saved 45", "Saved 46"), titles);
        last.performClick();
        tiktik_VideoViewActivity saved = PlayerTest.open(shadowOf(main).getNextStartedActivity());
        System.out.println("Saved 46 plays " + PlayerTest.screen(saved).getVideoURIString() + ", download " + button(saved));
        // The player's video URI must equal the saved file's path, not a server URL.
        assertEquals(ShareDownloadTest.saved(46).getPath(), PlayerTest.screen(saved).getVideoURIString());
        assertEquals("hidden", button(saved));

        main.findViewById(R.id.lout_trending).performClick();
        RecyclerView trending = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TrendingFragment)
                .findFirst().get().getView().findViewById(R.id.recyclerview_trending);
        // The Trending list fills asynchronously from the server, so the test waits until its
        // adapter is set before tapping a row.
        waitUntil(() -> trending.getAdapter() != null);
        trending.getChildAt(1).performClick();
        tiktik_VideoViewActivity other = PlayerTest.open(shadowOf(main).getNextStartedActivity());
        System.out.println("Then from Trending: download " + button(other));
        assertEquals("shown", button(other));
    }
}
