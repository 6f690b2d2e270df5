/*
 * Forwards each orientation change reported by the player controls, as the raw int, to the
 * activity's setFullScreenMode; it keeps no state of its own.
 */
package com.dravifen.tiktikvideostatus;

import com.jarvanmo.exoplayerview.ui.ExoVideoPlaybackControlView;

class VideoViewOrientationListener implements ExoVideoPlaybackControlView.OrientationListener {
    final tiktik_VideoViewActivity activity;

    VideoViewOrientationListener(tiktik_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(int i) {
        this.activity.setFullScreenMode(i);
    }
}
