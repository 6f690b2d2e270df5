/*
 * Stand-in for PRDownloader (not served here): a small downloader that copies a URL's bytes to a
 * file (see c.b.f.e_2).
 */
package c.b;

import android.content.Context;

import c.b.f.DownloadRequestBuilder;

public final class g_2 {

    private g_2() {
    }

    /** Sets up the downloader: nothing to set up. */
    public static void a(Context context) {
    }

    /** Sets up the downloader with settings: nothing to set up. */
    public static void a(Context context, i config) {
    }

    /** Starts building a download of url into dirPath/fileName. */
    public static DownloadRequestBuilder a(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
