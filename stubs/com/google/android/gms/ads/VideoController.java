/*
 * Stand-in for Google Mobile Ads' VideoController (not served here): an ad's video, which is
 * never there.
 */
package com.google.android.gms.ads;

public class VideoController {

    /** Whether the ad has video: never. */
    public boolean hasVideoContent() {
        return false;
    }

    /** Takes the video callbacks; no video plays, so they are never called. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /** Told about the ad's video. */
    public abstract static class VideoLifecycleCallbacks {

        /** The video ended. */
        public void onVideoEnd() {
        }
    }
}
