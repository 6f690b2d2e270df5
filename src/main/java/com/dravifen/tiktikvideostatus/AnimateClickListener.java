/*
 * Click handler that starts one fixed animation on one fixed image view whenever a view it is
 * attached to is clicked; the clicked view and the stored activity are not used.
 */
package com.dravifen.tiktikvideostatus;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

class AnimateClickListener implements View.OnClickListener {
    final SplashLaunchActivity activity;
    final ImageView view;
    final Animation animation;

    AnimateClickListener(SplashLaunchActivity activity, ImageView view, Animation animation) {
        this.activity = activity;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onClick(View v) {
        view.startAnimation(animation);
    }
}
