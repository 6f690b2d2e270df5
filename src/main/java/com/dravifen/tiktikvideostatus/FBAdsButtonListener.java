/*
 * Button click handler that ignores the clicked view and calls the activity's proceed method.
 */
package com.dravifen.tiktikvideostatus;

import android.view.View;

class FBAdsButtonListener implements View.OnClickListener {
    final FBAdsActivity activity;

    FBAdsButtonListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.proceed();
    }
}
