/*
 * Stand-in for ExoVideoView's SimpleQuality (not served here): a labelled URI.
 */
package com.jarvanmo.exoplayerview.media;

import android.net.Uri;

public class SimpleQuality implements ExoMediaSource.Quality {
    public SimpleQuality(CharSequence name, Uri uri) {
    }
}
