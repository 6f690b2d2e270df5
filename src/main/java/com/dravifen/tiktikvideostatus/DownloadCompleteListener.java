package com.dravifen.tiktikvideostatus;

import android.app.Dialog;
import android.os.Environment;
import android.widget.Toast;

import com.downloader.OnDownloadListener;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.utils.AppConstants;

/**
 * Download listener of the player: once the file is saved it records it, reports the download to
 * the server and carries on with the share chosen by flag.
 */
class DownloadCompleteListener implements OnDownloadListener {
    final tiktik_VideoViewActivity activity;
    final Dialog dialog;
    final int flag;

    DownloadCompleteListener(tiktik_VideoViewActivity activity, Dialog dialog, int flag) {
        this.activity = activity;
        this.dialog = dialog;
        this.flag = flag;
    }

    @Override
    public void onDownloadComplete() {
        // The dialog closes before any recording, so it closes even if a later step throws. With
        // videoId 42, the saved file is Videos/42VID.mp4 under folderName.
        dialog.dismiss();
        // The stored path is the saved file's, so the downloads list plays the local copy;
        // downloadUrl holds the download count.
        activity.downloader.insertDownloadedVideo(activity.videoId, Environment.getExternalStorageDirectory() + "/" + AppConstants.folderName + "/Videos/" + activity.videoId + "VID.mp4", activity.imageUrl, activity.videoViews, activity.downloadUrl, activity.videoLiked, activity.videoTitle);
        // This request runs asynchronously; shareVideo below does not wait for its result.
        ApiClient.getRetrofit().create(ApiService.class).fetchDownloadCount(com.dravifen.tiktikvideostatus.api.AppConstants.secretKey, activity.videoId).enqueue(new DownloadCountCallback(this));
        // Now recorded as downloaded, so shareVideo takes its share branch.
        activity.shareVideo(flag);
    }

    /**
     * On failure nothing is recorded or shared; only the dialog closes and a toast appears.
     */
    @Override
    public void onError(Exception error) {
        dialog.dismiss();
        Toast.makeText(activity.getApplicationContext(), "Download Failed", Toast.LENGTH_SHORT).show();
    }
}
