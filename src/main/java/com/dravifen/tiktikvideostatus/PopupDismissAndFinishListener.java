/*
 * Click handler for a PopupWindow: it dismisses the popup first and then finishes the
 * FBAdsActivity, so the window is closed before its activity goes away.
 */
package com.dravifen.tiktikvideostatus;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissAndFinishListener implements View.OnClickListener {
    final FBAdsActivity activity;
    final PopupWindow popupWindow;

    PopupDismissAndFinishListener(FBAdsActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        this.popupWindow.dismiss();
        this.activity.finish();
    }
}
