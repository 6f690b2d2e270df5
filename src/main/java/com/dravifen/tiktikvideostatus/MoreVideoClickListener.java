/*
 * Passes each click, with the clicked view, to tiktik_MoreVideoActivity's
 * _lambda$onCreate$0$MoreVideoActivity method.
 */
package com.dravifen.tiktikvideostatus;

import android.view.View;

class MoreVideoClickListener implements View.OnClickListener {
    final tiktik_MoreVideoActivity activity;
    MoreVideoClickListener(tiktik_MoreVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity._lambda$onCreate$0$MoreVideoActivity(v);
    }
}
