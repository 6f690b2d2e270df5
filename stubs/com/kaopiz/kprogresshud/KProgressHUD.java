/*
 * Stand-in for KProgressHUD (not served here): the builder of a small progress dialog; the app
 * only configures it, so the settings are taken and dropped.
 */
package com.kaopiz.kprogresshud;

import android.content.Context;

public class KProgressHUD {

    public static KProgressHUD create(Context context) {
        return new KProgressHUD();
    }

    public KProgressHUD setStyle(Style style) {
        return this;
    }

    /** Sets whether back cancels the dialog. */
    public KProgressHUD setCancellable(boolean cancellable) {
        return this;
    }

    /** Sets the spinner's speed. */
    public KProgressHUD setAnimationSpeed(int animationSpeed) {
        return this;
    }

    /** Sets the text under the spinner. */
    public KProgressHUD setLabel(String label) {
        return this;
    }

    /** Sets how much the screen behind is dimmed, 0 to 1. */
    public KProgressHUD setDimAmount(float dimAmount) {
        return this;
    }

    /** The kinds of progress shown. */
    public enum Style {
        SPIN_INDETERMINATE
    }
}
