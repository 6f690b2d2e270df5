/*
 * Stand-in for PRDownloader (not served here): a small downloader that copies a URL's bytes to a
 * file (see com.downloader.request.DownloadRequest).
 */
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

public final class PRDownloader {

    private PRDownloader() {
    }

    /** Sets up the downloader: nothing to set up. */
    public static void initialize(Context context) {
    }

    /** Sets up the downloader with settings: nothing to set up. */
    public static void initialize(Context context, PRDownloaderConfig config) {
    }

    /** Starts building a download of url into dirPath/fileName. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
