/*
 * Tests SplashLaunchActivity under Robolectric, with a fresh activity per case from splash(): the
 * offline dialog and hidden start layout, the links behind the promo tiles and privacy view, and
 * when the update dialog appears. setNetwork fakes the network for every activity built after it,
 * so a test that goes offline must build its activity after the swap. Update checks call
 * PlayStoreVersionTask.onPostExecute directly with a store version instead of fetching one.
 */
package com.dravifen.tiktikvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Splash jobs: start screen, offline dialog, promo tiles, privacy and the update dialog. */
public class SplashTest extends ServerTest {
    /**
     * Store page prefix: an expected link is this plus a package name, such as the app's own
     * package for the update button.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Replaces the active network on the shadow ConnectivityManager and returns the one it
     * replaced, so a test can go offline with null and restore the earlier network later.
     */
    static NetworkInfo setNetwork(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(info);
        return before;
    }

    /** Clicks the view and returns the link of the ACTION_VIEW activity it started. */
    static String opens(Activity activity, View view) {
        view.performClick();
        // This is the next started intent not yet read; if the click started nothing it is null,
        // getAction throws and the test fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    static SplashLaunchActivity splash() {
        // setup() runs create, start and resume, so whatever start-up shows, such as the offline
        // dialog, is already up on return.
        return Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
    }

    @Test
    public void offlineDialogRetriesUntilOnlineAndExitCloses() {
        // The network active before the swap is kept as the online one to restore later.
        NetworkInfo online = setNetwork(null);
        SplashLaunchActivity splash = splash();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing() && splash.findViewById(R.id.rlstart).getVisibility() == View.GONE);
        // Retrying while still offline must close the first dialog and open a new one, not leave
        // the same dialog up.
        first.findViewById(R.id.refresh).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(!first.isShowing() && second != first && second.isShowing());
        setNetwork(online);
        second.findViewById(R.id.refresh).performClick();
        assertFalse(second.isShowing());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rlstart).getVisibility());
        setNetwork(null);
        SplashLaunchActivity other = splash();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(other.isFinishing());
        System.out.println("Splash offline: dialog; retry offline repeats it, online shows start; exit finishes");
    }

    @Test
    public void promoTilesAndPrivacyOpenTheirLinks() {
        SplashLaunchActivity splash = splash();
        String[] names = {"first", "second", "third", "fourth", "fifth"};
        for (int i = 0; i < 5; i++) {
            assertEquals(STORE + "com.example.promo." + names[i], opens(splash, splash.findViewById(IntroTest.TILES[i])));
        }
        assertEquals(SplashLaunchActivity.developerBlogUrl, opens(splash, splash.findViewById(R.id.privacy)));
        System.out.println("Splash tiles open promo.first..fifth, privacy " + SplashLaunchActivity.developerBlogUrl);
    }

    @Test
    public void newerStoreVersionShowsUpdateDialogWhoseButtonsWork() {
        SplashLaunchActivity splash = splash();
        // Acts as if the store reported 9.9, which is newer than the app's version.
        splash.new PlayStoreVersionTask().onPostExecute("9.9");
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.updatetext)).getText().toString();
        assertTrue(dialog.isShowing() && text.startsWith("Update 9.9 is available"));
        dialog.findViewById(R.id.ucancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Cancel closed the first dialog, so a new one is raised to test the update button.
        splash.new PlayStoreVersionTask().onPostExecute("9.9");
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(STORE + splash.getPackageName(), opens(splash, again.findViewById(R.id.update)));
        assertFalse(again.isShowing());
        System.out.println("Update (app " + splash.appVersionName + "): \"" + text.substring(0, 24) + "...\"; cancel closes, update opens the store page");
    }

    @Test
    public void updateDialogOnlyForANewerStoreVersion() {
        SplashLaunchActivity splash = splash();
        // Null, empty, equal and older versions leave getLatestDialog null; the splash is online
        // here, so no offline dialog is up either.
        for (String store : new String[]{null, "", splash.appVersionName, "0.5"}) {
            splash.new PlayStoreVersionTask().onPostExecute(store);
            assertNull(store, ShadowDialog.getLatestDialog());
        }
        splash.new PlayStoreVersionTask().onPostExecute("1.5");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        System.out.println("Versions vs 1.0: no dialog for null, \"\", 1.0, 0.5; dialog for 1.5");
        // The test expects 1.10 to beat 1.9, which a text comparison would not give, and 1.0.1 to
        // beat 1.0; an unknown (null) app version gives no dialog.
        String[][] newer = {{"1.0", "1.0.1"}, {"1.9", "1.10"}}, notNewer = {{"1.10", "1.9"}, {"1.0.1", "1.0"}, {null, "1.5"}};
        for (String[][] cases : new String[][][]{newer, notNewer}) {
            for (String[] versions : cases) {
                // Clears the dialog left by the case before, such as the 1.5 one above, so only
                // this case's dialog counts.
                ShadowDialog.reset();
                splash.appVersionName = versions[0];
                splash.new PlayStoreVersionTask().onPostExecute(versions[1]);
                assertEquals(versions[0] + " vs " + versions[1], cases == newer, ShadowDialog.getLatestDialog() != null);
            }
        }
        System.out.println("Dialog for 1.0 vs 1.0.1 and 1.9 vs 1.10; none for 1.10 vs 1.9, 1.0.1 vs 1.0, or an unknown app version");
    }

    @Test
    public void aNetworkNotYetConnectedCountsAsOffline() {
        // A Wi-Fi network that is available but still CONNECTING must count as offline, on the
        // splash and in the ad areas below.
        setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        SplashLaunchActivity splash = splash();
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && splash.findViewById(R.id.rlstart).getVisibility() == View.GONE);
        FBAdsActivity intro = IntroTest.intro();
        // Offline, the intro hides these ad placeholders and shows banner_image.
        for (int id : new int[]{R.id.shimmer_300, R.id.fl_adplaceholder, R.id.btm10}) {
            assertEquals(View.GONE, intro.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, intro.findViewById(R.id.banner_image).getVisibility());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.bannerContainer.findViewById(R.id.btm10).getVisibility());
    }
}
