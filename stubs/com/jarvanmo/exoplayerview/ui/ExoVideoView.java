/*
 * Stand-in for ExoVideoView (not served here): a frame holding an android.widget.VideoView, which
 * plays the source's URI, and the control bar below it (see ExoVideoPlaybackControlView).
 */
package com.jarvanmo.exoplayerview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.jarvanmo.exoplayerview.media.SimpleMediaSource;

public class ExoVideoView extends FrameLayout {
    private final VideoView videoView;
    private final ExoVideoPlaybackControlView controls;

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        controls = new ExoVideoPlaybackControlView(context);
        addView(controls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Plays the source, starting at once when playWhenReady is set. */
    public void play(SimpleMediaSource source, boolean playWhenReady) {
        videoView.setVideoURI(source.uri());
        if (playWhenReady) {
            videoView.start();
        }
    }

    /** Pauses playback. */
    public void pause() {
        videoView.pause();
    }

    /** Resumes playback. */
    public void resume() {
        videoView.start();
    }

    public void setPortrait(boolean portrait) {
        controls.setPortrait(portrait);
    }

    public void setBackListener(ExoVideoPlaybackControlView.ExoClickListener backListener) {
        controls.setBackListener(backListener);
    }

    public void setOrientationListener(ExoVideoPlaybackControlView.OrientationListener orientationListener) {
        controls.setOrientationListener(orientationListener);
    }
}
