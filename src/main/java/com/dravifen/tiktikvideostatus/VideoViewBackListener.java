/*
 * Adapts the player control view's click callback to the activity: it forwards the view and flag
 * to dismissOnBack and returns that method's boolean unchanged.
 */
package com.dravifen.tiktikvideostatus;

import android.view.View;

import com.jarvanmo.exoplayerview.ui.ExoVideoPlaybackControlView;

class VideoViewBackListener implements ExoVideoPlaybackControlView.ExoClickListener {
    final tiktik_VideoViewActivity activity;

    VideoViewBackListener(tiktik_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onClick(View v, boolean value) {
        return this.activity.dismissOnBack(v, value);
    }
}
