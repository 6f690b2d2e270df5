package com.dravifen.tiktikvideostatus;

/**
 * Passes the player's int callback value to the activity's full-screen handler without changing
 * it.
 */
class VideoViewProgressListener implements com.jarvanmo.exoplayerview.ui.i.c_2 {
    final tiktik_VideoViewActivity activity;

    VideoViewProgressListener(tiktik_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int i) {
        this.activity.setFullScreenMode(i);
    }
}
