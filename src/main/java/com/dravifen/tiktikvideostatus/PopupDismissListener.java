/*
 * Click handler that dismisses the given PopupWindow and leaves the activity running, unlike the
 * dismiss-and-finish variant.
 */
package com.dravifen.tiktikvideostatus;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements View.OnClickListener {
    final FBAdsActivity activity;
    final PopupWindow popupWindow;

    PopupDismissListener(FBAdsActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        this.popupWindow.dismiss();
    }
}
