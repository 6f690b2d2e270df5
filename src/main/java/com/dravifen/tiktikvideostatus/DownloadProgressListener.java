package com.dravifen.tiktikvideostatus;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

/**
 * Progress listener for a download; it sends each progress update to the player activity's static
 * progress updater.
 */
class DownloadProgressListener implements OnProgressListener {
    /**
     * These widgets belong to this one download; activity is stored but onProgress does not read
     * it.
     */
    final ProgressBar progressBar;
    final TextView textView;
    final tiktik_VideoViewActivity activity;

    /**
     * The progress bar and text view are taken in at construction, so each download updates only
     * the widgets it was created with.
     */
    DownloadProgressListener(tiktik_VideoViewActivity activity, ProgressBar progressBar, TextView textView) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    /**
     * Runs once for each progress report the downloader delivers, always on the widgets captured
     * at construction.
     */
    @Override
    public final void onProgress(Progress status) {
        // A static method is called, so the update relies only on the widgets passed in and not on
        // activity state.
        tiktik_VideoViewActivity.updateDownloadProgress(this.progressBar, this.textView, status);
    }
}
