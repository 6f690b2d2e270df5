/*
 * Stand-in for Facebook Audience Network's AdView (not served here): a banner view that stays
 * empty; a load ends in the listener's onError on the main thread.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private AbstractAdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Loads a banner: fails. The failure is posted, so a listener set right after this call still
     * hears it.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public void setAdListener(AbstractAdListener adListener) {
        this.adListener = adListener;
    }
}
