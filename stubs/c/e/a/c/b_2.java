/*
 * Stand-in for ExoVideoView's ExoMediaSource (not served here): a playable source, and the type
 * of its qualities.
 */
package c.e.a.c;

public interface b_2 {

    /** One quality of a source. */
    interface a_2 {
    }
}
