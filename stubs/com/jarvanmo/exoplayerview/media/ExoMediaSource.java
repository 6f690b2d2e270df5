/*
 * Stand-in for ExoVideoView's ExoMediaSource (not served here): a playable source, and the type
 * of its qualities.
 */
package com.jarvanmo.exoplayerview.media;

public interface ExoMediaSource {

    /** One quality of a source. */
    interface Quality {
    }
}
