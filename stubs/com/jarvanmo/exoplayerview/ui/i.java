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

public class i extends LinearLayout {
    private b_2 backListener;
    private c_2 orientationListener;
    private boolean portrait = true;
    private boolean fullScreen;

    i(Context context) {
        super(context);
        Button back = new Button(context);
        back.setText("Back");
        back.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.a(v, portrait);
            }
        });
        addView(back);
        Button fullScreenButton = new Button(context);
        fullScreenButton.setText("Full screen");
        fullScreenButton.setOnClickListener(v -> {
            fullScreen = !fullScreen;
            if (orientationListener != null) {
                orientationListener.a(fullScreen ? 1 : 0);
            }
        });
        addView(fullScreenButton);
    }

    void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    void setBackListener(b_2 backListener) {
        this.backListener = backListener;
    }

    void setOrientationListener(c_2 orientationListener) {
        this.orientationListener = orientationListener;
    }

    /** Told when the back button is clicked, with whether the player is in portrait. */
    public interface b_2 {

        boolean a(View view, boolean isPortrait);
    }

    /** Told 1 when full screen is entered and 0 when it is left. */
    public interface c_2 {

        void a(int orientation);
    }
}
