/*
 * Starts the app from the launcher activity the manifest declares and follows each screen hand-off
 * in order: splash start screen, intro, then MainActivity on the Home page. It ends at a row
 * header opening the more-videos screen. Robolectric does not start the next activity by itself,
 * so each step reads the intent the previous screen started and builds the next activity from it.
 * The Home rows are checked against live server data only for their size.
 */
package com.dravifen.tiktikvideostatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does (the manifest's launcher activity) and walks the start path to the
 * Home tab and on to a row's more-videos screen.
 */
public class LaunchTest extends ServerTest {

    @Test
    public void startPathReachesHomeRowsFromServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher class is taken from the package manager and loaded by name, so the test
        // follows whatever activity the manifest marks as launcher; asSubclass fails if it is not
        // an Activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Launcher from the manifest: " + splash.getClass().getSimpleName());
        // The loading layout must be gone and the start layout visible before the start button is
        // tapped.
        assertEquals(View.GONE, splash.findViewById(R.id.rlloading).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rlstart).getVisibility());
        System.out.println("Splash: start screen shown");
        splash.findViewById(R.id.start).performClick();
        Intent intro = shadowOf(splash).getNextStartedActivity();
        assertEquals(FBAdsActivity.class.getName(), intro.getComponent().getClassName());
        // Built from the started intent, so the intro receives any extras the splash put in it.
        FBAdsActivity fbAds = Robolectric.buildActivity(FBAdsActivity.class, intro).setup().get();
        System.out.println("Intro screen open");
        fbAds.findViewById(R.id.btnStart).performClick();
        Intent main = shadowOf(fbAds).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // MainActivity must open on pager page 2, the Home tab.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        System.out.println("Main screen, page 2 (Home)");
        for (int id : new int[]{R.id.recyclerview_trending, R.id.recyclerview_hindi, R.id.recyclerview_gujarati, R.id.recyclerview_english, R.id.recyclerview_punjabi,
                R.id.recyclerview_telugu, R.id.recyclerview_maliyalam, R.id.recyclerview_kannada, R.id.recyclerview_bhojapuri, R.id.recyclerview_marathi}) {
            RecyclerView row = activity.findViewById(id);
            // Waits for each row to get an adapter and at least one card; each must then hold
            // exactly five items.
            waitUntil(() -> row.getAdapter() != null && row.getChildCount() > 0);
            TextView title = row.getChildAt(0).findViewById(R.id.txt_title);
            System.out.println("  row " + activity.getResources().getResourceEntryName(id) + ": " + row.getAdapter().getItemCount() + " cards, first \"" + title.getText() + "\"");
            assertEquals(5, row.getAdapter().getItemCount());
        }
        activity.findViewById(R.id.lout_Hindi).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(tiktik_MoreVideoActivity.class.getName(), more.getComponent().getClassName());
        // A default of -1 makes a missing Flag extra fail the check instead of reading as 0.
        assertEquals(1, more.getIntExtra("Flag", -1));
        assertEquals("Hindi", more.getStringExtra("CatName"));
        System.out.println("Hindi row header: more-videos screen started (Flag 1, \"Hindi\")");
    }
}
