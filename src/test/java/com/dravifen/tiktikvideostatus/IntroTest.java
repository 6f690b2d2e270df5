/*
 * Checks the intro screen (FBAdsActivity): house ads that stand in for network ads, storage
 * permission requests, five promo tiles, and the settings and exit popups. Each test builds a new
 * intro, so shared state lives only in SplashLaunchActivity's static arrays and adNetworkName. The
 * facebook test changes adNetworkName and restores it afterwards. Link checks use SplashTest's
 * opens(), which returns what tapping a view opened, compared with STORE plus a package name.
 */
package com.dravifen.tiktikvideostatus;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.dravifen.tiktikvideostatus.SplashLaunchActivity.bannerImageIds;
import static com.dravifen.tiktikvideostatus.SplashLaunchActivity.bannerPackageNames;
import static com.dravifen.tiktikvideostatus.SplashLaunchActivity.nativeImageIds;
import static com.dravifen.tiktikvideostatus.SplashLaunchActivity.nativePackageNames;
import static com.dravifen.tiktikvideostatus.SplashTest.STORE;
import static com.dravifen.tiktikvideostatus.SplashTest.opens;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Intro screen jobs: house-ad fallbacks, storage permissions, promo tiles, settings and exit popups. */
public class IntroTest extends ServerTest {
    /**
     * Promo tiles indexed by the digit that ends a banner image's resource name.
     */
    static final int[] TILES = {R.id.ad0, R.id.ad1, R.id.ad2, R.id.ad3, R.id.ad4};

    static FBAdsActivity intro() {
        // Creates, starts and resumes a new intro each call, so permission requests and popups
        // come from that instance.
        return Robolectric.buildActivity(FBAdsActivity.class).setup().get();
    }

    /** The image resource a Picasso-filled background was decoded from. */
    static int backgroundResId(View view) {
        // Throws ClassCastException if the background is not a BitmapDrawable, for example before
        // Picasso has set one.
        return shadowOf(((BitmapDrawable) view.getBackground()).getBitmap()).getCreatedFromResId();
    }

    static PopupWindow latestPopup() {
        // Each new popup replaces the previous one here, which lets backAsksBeforeClosing tell two
        // popups apart.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void admobSlotsFallBackToHouseAdsOpeningTheirPackage() throws Exception {
        FBAdsActivity intro = intro();
        ImageView image = intro.findViewById(R.id.banner_image);
        View banner = intro.findViewById(R.id.btm10);
        // Both house ads are filled asynchronously, so the test waits for the image to show and
        // the banner to get a background.
        waitUntil(() -> image.getVisibility() == View.VISIBLE && banner.getBackground() != null);
        // The listeners' index fields reveal which house ad was chosen, so the expected package is
        // looked up instead of assumed.
        int x = ((ImageClickListener) shadowOf(image).getOnClickListener()).index;
        int y = ((AdMobBannerClickListener) shadowOf(banner).getOnClickListener()).index;
        assertEquals(STORE + bannerPackageNames[x], opens(intro, image));
        assertEquals(bannerImageIds[y], backgroundResId(banner));
        assertEquals(STORE + bannerPackageNames[y], opens(intro, banner));
        System.out.println("Intro (admob): native slot ad #" + x + " opens " + bannerPackageNames[x] + ", banner #" + y + " opens " + bannerPackageNames[y]);
    }

    @Test
    public void facebookSlotsFallBackToHouseAdsOpeningTheirPackage() throws Exception {
        // Switches the static network to "fb" for this intro. The finally block puts back "admob",
        // which the other tests run with.
        SplashLaunchActivity.adNetworkName = "fb";
        try {
            FBAdsActivity intro = intro();
            ImageView image = intro.findViewById(R.id.banner_image);
            ImageView banner = intro.findViewById(R.id.bannerads);
            waitUntil(() -> image.getVisibility() == View.VISIBLE && banner.getVisibility() == View.VISIBLE);
            // Under "fb" the native slot's index selects from nativePackageNames, while the banner
            // still uses bannerPackageNames.
            int x = ((NativeFallbackClickListener) shadowOf(image).getOnClickListener()).index;
            int y = ((FacebookBannerClickListener) shadowOf(banner).getOnClickListener()).index;
            assertEquals(STORE + nativePackageNames[x], opens(intro, image));
            assertEquals(STORE + bannerPackageNames[y], opens(intro, banner));
            System.out.println("Intro (fb): native ad #" + x + " opens " + nativePackageNames[x] + ", banner #" + y + " opens " + bannerPackageNames[y]);
        } finally {
            SplashLaunchActivity.adNetworkName = "admob";
        }
    }

    @Test
    public void settingsPopupRatesSharesAndOpensLinks() {
        FBAdsActivity intro = intro();
        intro.findViewById(R.id.iv_setting).performClick();
        View menu = latestPopup().getContentView();
        // The more link is the store's developer page with appTitle as its id.
        String more = "https://play.google.com/store/apps/developer?id=" + SplashLaunchActivity.appTitle;
        assertTrue(latestPopup().isShowing());
        assertEquals(STORE + intro.getPackageName(), opens(intro, menu.findViewById(R.id.rate)));
        assertEquals(SplashLaunchActivity.developerBlogUrl, opens(intro, menu.findViewById(R.id.privacy)));
        assertEquals(more, opens(intro, menu.findViewById(R.id.more)));
        menu.findViewById(R.id.share).performClick();
        Intent share = shadowOf(intro).getNextStartedActivity();
        // Action and text are joined into one string so a single assertion checks that the share
        // is ACTION_SEND carrying the app's store link.
        assertEquals(Intent.ACTION_SEND + " " + STORE + intro.getPackageName(), share.getAction() + " " + share.getStringExtra(Intent.EXTRA_TEXT));
        System.out.println("Intro settings: rate/share the app's store page, privacy and " + more);
    }

    @Test
    public void backAsksBeforeClosing() {
        FBAdsActivity intro = intro();
        // Back shows a popup instead of finishing. Cancel must hide it and leave the activity
        // running.
        intro.onBackPressed();
        PopupWindow popup = latestPopup();
        popup.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(popup.isShowing() || intro.isFinishing());
        intro.onBackPressed();
        PopupWindow again = latestPopup();
        // A second back must build a new popup, not reshow the cancelled one; ok then hides it and
        // finishes.
        assertTrue(again != popup && again.isShowing());
        again.getContentView().findViewById(R.id.ok).performClick();
        assertTrue(!again.isShowing() && intro.isFinishing());
        System.out.println("Intro back: cancel stays, ok finishes");
    }

    @Test
    public void asksForStorageWhileAPermissionIsMissing() {
        // Each intro() is a new activity, so each assertion sees only that instance's request:
        // with neither permission it asks for both, with read granted it asks only for write, and
        // with both granted it asks for nothing.
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, shadowOf(intro()).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, shadowOf(intro()).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(intro()).getLastRequestedPermission());
        System.out.println("Intro permissions: asked read+write, then write only, then nothing");
    }

    @Test
    public void houseAdImagesAndPackagesStayIndexAligned() {
        FBAdsActivity intro = intro();
        // All four house-ad arrays must have ten entries, since they are read by the same index.
        assertEquals("10 10 10 10", bannerImageIds.length + " " + bannerPackageNames.length + " " + nativeImageIds.length + " " + nativePackageNames.length);
        for (int i = 0; i < 10; i++) {
            String image = intro.getResources().getResourceEntryName(bannerImageIds[i]);
            // The last character of the image's resource name, read as a digit, picks the tile. A
            // name ending in '3' gives k = 3 and tile ad3, whose image and link must match entry
            // i.
            int k = image.charAt(image.length() - 1) - '0';
            ImageView tile = intro.findViewById(TILES[k]);
            assertEquals(bannerImageIds[i], shadowOf(tile.getDrawable()).getCreatedFromResId());
            assertEquals(STORE + bannerPackageNames[i], opens(intro, tile));
            // The native image at the same index must be named "nativeads" plus the same digit,
            // and both package arrays must agree at every index.
            assertEquals("nativeads" + k, intro.getResources().getResourceEntryName(nativeImageIds[i]));
            assertEquals(bannerPackageNames[i], nativePackageNames[i]);
        }
        System.out.println("Intro tiles ad0..ad4 open " + bannerPackageNames[0] + ".." + bannerPackageNames[4] + "; house ads 0..9 open the tile's package for their image");
    }
}
