/*
 * Stand-in for ExoVideoView (not served here): a frame holding an android.widget.VideoView, which
 * plays the source's URI, and the control bar below it (see i).
 */
package com.jarvanmo.exoplayerview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import c.e.a.c.d_2;

public class ExoVideoView extends FrameLayout {
    private final VideoView videoView;
    private final i controls;

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        controls = new i(context);
        addView(controls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Plays the source, starting at once when playWhenReady is set. */
    public void a(d_2 source, boolean playWhenReady) {
        videoView.setVideoURI(source.c());
        if (playWhenReady) {
            videoView.start();
        }
    }

    /** Pauses playback. */
    public void c() {
        videoView.pause();
    }

    /** Resumes playback. */
    public void e() {
        videoView.start();
    }

    public void setPortrait(boolean portrait) {
        controls.setPortrait(portrait);
    }

    public void setBackListener(i.b_2 backListener) {
        controls.setBackListener(backListener);
    }

    public void setOrientationListener(i.c_2 orientationListener) {
        controls.setOrientationListener(orientationListener);
    }
}
