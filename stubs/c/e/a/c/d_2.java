/*
 * Stand-in for ExoVideoView's SimpleMediaSource (not served here): a source played from a URL,
 * with a display name and its qualities.
 */
package c.e.a.c;

import android.net.Uri;

import java.util.List;

public class d_2 implements b_2 {
    private final String url;
    private String displayName;
    private List<b_2.a_2> qualities;

    public d_2(String url) {
        this.url = url;
    }

    /** Sets the name shown for the source. */
    public void a(String displayName) {
        this.displayName = displayName;
    }

    /** The source's URI. */
    public Uri c() {
        return Uri.parse(url);
    }

    /** Sets the qualities the source offers. */
    public void a(List<b_2.a_2> qualities) {
        this.qualities = qualities;
    }
}
