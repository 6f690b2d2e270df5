/*
 * Stand-in for PRDownloader's OnProgressListener (not served here): told on the main thread as a
 * download goes on.
 */
package com.downloader;

public interface OnProgressListener {

    void onProgress(Progress progress);
}
