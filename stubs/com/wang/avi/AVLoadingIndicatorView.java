/*
 * Stand-in for AVLoadingIndicatorView (not served here): a view that shows and hides itself.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the animation's name; this stand-in has none. */
    public void setIndicator(String indicator) {
    }

    /** Sets the colour; this stand-in draws nothing. */
    public void setIndicatorColor(int color) {
    }

    /** Shows the view. */
    public void show() {
        setVisibility(VISIBLE);
    }

    /** Hides the view. */
    public void hide() {
        setVisibility(GONE);
    }
}
