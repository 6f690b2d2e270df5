/*
 * Stand-in for ExoVideoView's SimpleMediaSource (not served here): a source played from a URL,
 * with a display name and its qualities.
 */
package c.e.a.c;

import android.net.Uri;

import java.util.List;

public class d_2 implements b_2 {
    private final String url;

    public d_2(String url) {
        this.url = url;
    }

    /** Sets the name shown for the source; this stand-in shows none. */
    public void a(String displayName) {
    }

    /** The source's URI. */
    public Uri c() {
        return Uri.parse(url);
    }

    /** Sets the qualities the source offers; this stand-in plays the URL as it is. */
    public void a(List<b_2.a_2> qualities) {
    }
}
