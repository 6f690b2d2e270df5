/*
 * Stand-in for PRDownloader's Progress (not served here): how far a download has got.
 */
package com.downloader;

public class Progress {

    /** Bytes downloaded so far. */
    public long currentBytes;

    /** Total bytes, or -1 when the server does not say. */
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
