/*
 * Stand-in for ExoVideoView's SimpleQuality (not served here): a labelled URI.
 */
package c.e.a.c;

import android.net.Uri;

public class e_2 implements b_2.a_2 {
    public e_2(CharSequence name, Uri uri) {
    }
}
