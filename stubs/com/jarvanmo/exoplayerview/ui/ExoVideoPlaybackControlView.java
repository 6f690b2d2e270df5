/*
 * Stand-in for ExoVideoView's ExoVideoPlaybackControlView (not served here): the player's control
 * bar, with a "Back" button that calls the back listener and a "Full screen" button that toggles
 * full screen and tells the orientation listener 1 (entered) or 0 (left).
 */
package com.jarvanmo.exoplayerview.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class ExoVideoPlaybackControlView extends LinearLayout {
    private ExoClickListener backListener;
    private OrientationListener orientationListener;
    private boolean portrait = true;
    private boolean fullScreen;

    ExoVideoPlaybackControlView(Context context) {
        super(context);
        Button back = new Button(context);
        back.setText("Back");
        back.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.onClick(v, portrait);
            }
        });
        addView(back);
        Button fullScreenButton = new Button(context);
        fullScreenButton.setText("Full screen");
        fullScreenButton.setOnClickListener(v -> {
            fullScreen = !fullScreen;
            if (orientationListener != null) {
                orientationListener.onOrientationChanged(fullScreen ? 1 : 0);
            }
        });
        addView(fullScreenButton);
    }

    void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    void setBackListener(ExoClickListener backListener) {
        this.backListener = backListener;
    }

    void setOrientationListener(OrientationListener orientationListener) {
        this.orientationListener = orientationListener;
    }

    /** Told when the back button is clicked, with whether the player is in portrait. */
    public interface ExoClickListener {

        boolean onClick(View view, boolean isPortrait);
    }

    /** Told 1 when full screen is entered and 0 when it is left. */
    public interface OrientationListener {

        void onOrientationChanged(int orientation);
    }
}
