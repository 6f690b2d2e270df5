/*
 * Stand-in for ExoVideoView's SimpleMediaSource (not served here): a source played from a URL,
 * with a display name and its qualities.
 */
package com.jarvanmo.exoplayerview.media;

import android.net.Uri;

import java.util.List;

public class SimpleMediaSource implements ExoMediaSource {
    private final String url;

    public SimpleMediaSource(String url) {
        this.url = url;
    }

    /** Sets the name shown for the source; this stand-in shows none. */
    public void setDisplayName(String displayName) {
    }

    /** The source's URI. */
    public Uri uri() {
        return Uri.parse(url);
    }

    /** Sets the qualities the source offers; this stand-in plays the URL as it is. */
    public void setQualities(List<ExoMediaSource.Quality> qualities) {
    }
}
