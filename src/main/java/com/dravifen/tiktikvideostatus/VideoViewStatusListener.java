package com.dravifen.tiktikvideostatus;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

/**
 * Status listener for a download; it sends each status update to the player activity's static
 * progress updater.
 */
class VideoViewStatusListener implements OnProgressListener {
    final ProgressBar progressBar;
    final TextView textView;
    final tiktik_VideoViewActivity activity;
    private final ProgressBar progressBarRef;
    private final TextView textViewRef;

    /**
     * The progress bar and text view are taken in at construction, so each download updates only
     * the widgets it was created with.
     */
    VideoViewStatusListener(tiktik_VideoViewActivity activity, ProgressBar progressBar, TextView textView) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.textView = textView;
        this.progressBarRef = this.progressBar;
        this.textViewRef = this.textView;
    }

    @Override
    public final void onProgress(Progress status) {
        // A static method is called, so the update relies only on the widgets passed in and not on
        // activity state.
        tiktik_VideoViewActivity.updateDownloadProgress(this.progressBarRef, this.textViewRef, status);
    }
}
