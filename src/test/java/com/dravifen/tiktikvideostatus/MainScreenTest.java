/*
 * Checks the main screen's bottom bar and view pager, and that they keep each other in step in
 * both directions: a tapped tab selects its page, and a paged screen updates the title and the
 * label colours. The second test waits for the banner's fallback image and checks that its picture
 * and store link use the same index. It also runs the toolbar's menu items and compares the
 * intents they start. Both tests build MainActivity directly with Robolectric.
 */
package com.dravifen.tiktikvideostatus;

import static com.dravifen.tiktikvideostatus.SplashLaunchActivity.bannerImageIds;
import static com.dravifen.tiktikvideostatus.SplashLaunchActivity.bannerPackageNames;
import static com.dravifen.tiktikvideostatus.SplashTest.STORE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Main screen jobs: bottom tabs and paging, the banner's house ad and the overflow menu. */
public class MainScreenTest extends ServerTest {

    @Test
    public void eachTabShowsItsPageAndPagingSetsTheTitle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The bar is taken as the search label's grandparent, so the test depends on that nesting
        // in the layout.
        ViewGroup bar = (ViewGroup) main.searchLabel.getParent().getParent();
        int[] tabs = {R.id.lout_search, R.id.lout_trending, R.id.lout_home, R.id.lout_favourite, R.id.lout_download};
        // The icons, labels and selected arrays are indexed by page; Home at index 2 has null and
        // 0 entries, so its own icon and label are skipped.
        ImageView[] icons = {main.searchIcon, main.trendingIcon, null, main.favouriteIcon, main.downloadIcon};
        TextView[] labels = {main.searchLabel, main.trendingLabel, null, main.favouriteLabel, main.downloadLabel};
        int[] selected = {R.drawable.ic_icon_search_selected, R.drawable.ic_icon_tranding_selected, 0, R.drawable.ic_icon_favourite_selected, R.drawable.ic_icon_download_selected};
        String[] titles = {"Search", "Trending", "Home", "Favourite", "Download"};
        int accent = main.getColor(R.color.colorAccent);
        int grey = main.getColor(R.color.icon_unselected);
        // Home is tapped last, after every other tab, so each page is reached from a different
        // one.
        for (int page : new int[]{0, 1, 3, 4, 2}) {
            bar.findViewById(tabs[page]).performClick();
            assertEquals(page, pager.getCurrentItem());
            for (int t = 0; t < 5; t++) {
                if (icons[t] != null) {
                    // getCreatedFromResId gives the resource the icon was last built from, so only
                    // the tapped tab may show its selected drawable.
                    assertEquals(t == page, shadowOf(icons[t].getDrawable()).getCreatedFromResId() == selected[t]);
                    assertEquals(t == page ? accent : grey, labels[t].getCurrentTextColor());
                }
            }
        }
        // This pass moves the pager itself, without smooth scrolling, to check that paging alone
        // sets the title and the label colours.
        for (int page = 0; page < 5; page++) {
            pager.setCurrentItem(page, false);
            assertEquals(titles[page], main.titleText.getText().toString());
            for (int t = 0; t < 5; t++) {
                if (labels[t] != null) {
                    assertEquals(t == page ? accent : grey, labels[t].getCurrentTextColor());
                }
            }
        }
        System.out.println("Main tabs select pages 0,1,3,4,2; paging titles " + String.join("/", titles));
    }

    @Test
    public void bannerFallsBackToAHouseAdAndMenuSharesAndOpensLinks() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banner = main.bannerContainer.findViewById(R.id.btm10);
        // The banner's background is set after the activity starts, so it is polled for.
        waitUntil(() -> banner.getBackground() != null);
        // The test does not fix the ad index: it reads it from the click listener and checks that
        // image and link both belong to it.
        int x = ((AdMobBannerClickListener) shadowOf(banner).getOnClickListener()).index;
        assertEquals(bannerImageIds[x], IntroTest.backgroundResId(banner));
        assertEquals(STORE + bannerPackageNames[x], SplashTest.opens(main, banner));
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // performIdentifierAction runs a menu item as a tap on it would.
        menu.performIdentifierAction(R.id.shareapp, 0);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND + " " + STORE + main.getPackageName(), share.getAction() + " " + share.getStringExtra(Intent.EXTRA_TEXT));
        // Each URL pairs by index with the menu item in items below.
        String[] urls = {"https://play.google.com/store/apps/developer?id=" + SplashLaunchActivity.appTitle, STORE + main.getPackageName(), SplashLaunchActivity.developerBlogUrl};
        int[] items = {R.id.Moreapp, R.id.rateus, R.id.privacypolicy};
        for (int i = 0; i < 3; i++) {
            menu.performIdentifierAction(items[i], 0);
            assertEquals(urls[i], shadowOf(main).getNextStartedActivity().getDataString());
        }
        System.out.println("Main: banner ad #" + x + " opens " + bannerPackageNames[x] + "; menu shares, opens " + String.join(", ", urls));
    }
}
