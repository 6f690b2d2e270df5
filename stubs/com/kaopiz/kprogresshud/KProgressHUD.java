/*
 * Stand-in for KProgressHUD (not served here): holds the settings of a small progress dialog.
 */
package com.kaopiz.kprogresshud;

import android.content.Context;

public class KProgressHUD {
    private final Context context;
    private Style style;
    private boolean cancellable = true;
    private int animationSpeed = 1;
    private String label;
    private float dimAmount;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    /** Sets whether back cancels the dialog. */
    public KProgressHUD a(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    /** Sets the spinner's speed. */
    public KProgressHUD a(int animationSpeed) {
        this.animationSpeed = animationSpeed;
        return this;
    }

    /** Sets the text under the spinner. */
    public KProgressHUD a(String label) {
        this.label = label;
        return this;
    }

    /** Sets how much the screen behind is dimmed, 0 to 1. */
    public KProgressHUD a(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /** The kinds of progress shown. */
    public enum Style {
        SPIN_INDETERMINATE
    }
}
