/*
 * Stand-in for PRDownloader's OnProgressListener (not served here): told on the main thread as a
 * download goes on.
 */
package c.b;

public interface e_2 {

    void a(k progress);
}
