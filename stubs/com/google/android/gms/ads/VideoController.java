/*
 * Stand-in for Google Mobile Ads' VideoController (not served here): an ad's video, which is
 * never there.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.n.a_2;

public class VideoController {

    /** Whether the ad has video: never. */
    public boolean a() {
        return false;
    }

    /** Takes the video callbacks; no video plays, so they are never called. */
    public void a(a_2 callbacks) {
    }
}
