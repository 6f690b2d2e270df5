package com.dravifen.tiktikvideostatus;

import com.google.android.gms.ads.VideoController;

/**
 * Overrides onVideoEnd() only to call the parent, so it adds no behaviour.
 */
final class FullScreenAdListener extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
