/*
 * Stand-in for Facebook Audience Network's AudienceNetworkAds (not served here): start-up of the
 * ad service, which has nothing to start.
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
