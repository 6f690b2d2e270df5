/*
 * Stand-in for ExoVideoView's SimpleQuality (not served here): a labelled URI.
 */
package c.e.a.c;

import android.net.Uri;

public class e_2 implements b_2.a_2 {
    private final CharSequence name;
    private final Uri uri;

    public e_2(CharSequence name, Uri uri) {
        this.name = name;
        this.uri = uri;
    }
}
