/*
 * Stand-in for PRDownloader's OnDownloadListener (not served here): told on the main thread when
 * a download has finished or failed.
 */
package com.downloader;

public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Exception error);
}
