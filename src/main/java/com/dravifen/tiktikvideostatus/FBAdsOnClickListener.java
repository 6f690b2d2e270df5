/*
 * Click handler that passes the clicked view on to the activity's showSettingsPopup.
 */
package com.dravifen.tiktikvideostatus;

import android.view.View;

class FBAdsOnClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    FBAdsOnClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showSettingsPopup(view);
    }
}
