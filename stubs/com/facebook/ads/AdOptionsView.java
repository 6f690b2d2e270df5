/*
 * Stand-in for Facebook Audience Network's AdOptionsView (not served here): the ad's choices
 * icon; it stays empty.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AdOptionsView extends View {

    /** The layout argument is the frame the ad sits in; it may be null. */
    public AdOptionsView(Context context, NativeAd nativeAd, FrameLayout adLayout) {
        super(context);
    }
}
