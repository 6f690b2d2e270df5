package com.dravifen.tiktikvideostatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app as Android does (the launcher activity) and walks the start path to the Home tab.
 */
public class LaunchTest extends ServerTest {

    @Test
    public void startPathReachesHomeRowsFromServer() throws Exception {
        SplashLaunchActivity splash = Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
        System.out.println("Splash: start screen " + (splash.findViewById(R.id.rlstart).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        splash.findViewById(R.id.start).performClick();
        Intent intro = shadowOf(splash).getNextStartedActivity();
        assertEquals(FBAdsActivity.class.getName(), intro.getComponent().getClassName());
        FBAdsActivity fbAds = Robolectric.buildActivity(FBAdsActivity.class, intro).setup().get();
        System.out.println("Intro screen open");
        fbAds.findViewById(R.id.btnStart).performClick();
        Intent main = shadowOf(fbAds).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        System.out.println("Main screen, page " + ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem() + " (Home)");
        for (int id : new int[]{R.id.recyclerview_trending, R.id.recyclerview_hindi, R.id.recyclerview_gujarati, R.id.recyclerview_english, R.id.recyclerview_punjabi,
                R.id.recyclerview_telugu, R.id.recyclerview_maliyalam, R.id.recyclerview_kannada, R.id.recyclerview_bhojapuri, R.id.recyclerview_marathi}) {
            RecyclerView row = activity.findViewById(id);
            waitUntil(() -> row.getAdapter() != null && row.getChildCount() > 0);
            TextView title = row.getChildAt(0).findViewById(R.id.txt_title);
            System.out.println("  row " + activity.getResources().getResourceEntryName(id) + ": " + row.getAdapter().getItemCount() + " cards, first \"" + title.getText() + "\"");
            assertEquals(5, row.getAdapter().getItemCount());
        }
    }
}
