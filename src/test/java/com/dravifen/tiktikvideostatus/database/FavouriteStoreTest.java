/*
 * Takes one favourite through FavouriteStore: absent, added, found, listed as the only entry,
 * removed, and the list empty again.
 */
package com.dravifen.tiktikvideostatus.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravifen.tiktikvideostatus.model.VideoDetails;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The local favourites table, on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteStoreTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own FavouriteStore.
     */
    private final FavouriteStore store = new FavouriteStore(RuntimeEnvironment.getApplication());

    @Test
    public void addFindListAndRemoveFavourite() {
        assertFalse(store.isFavourite("7"));
        store.addFavourite("7", "http://v/7.mp4", "http://i/7.png", "100", "3", "9", "Title 7");
        assertTrue(store.isFavourite("7"));
        List<VideoDetails> favourites = store.getFavourites();
        assertEquals(1, favourites.size());
        // getShareUrl gives back the id and getViews the title, so these two lines pin how the
        // store maps its data onto VideoDetails.
        assertEquals("7", favourites.get(0).getShareUrl());
        assertEquals("Title 7", favourites.get(0).getViews());
        store.removeFavourite("7");
        assertFalse(store.isFavourite("7"));
        assertTrue(store.getFavourites().isEmpty());
    }
}
