/*
 * Stand-in for PRDownloader's Progress (not served here): how far a download has got.
 */
package c.b;

public class k {

    /** Bytes downloaded so far. */
    public long a;

    /** Total bytes, or -1 when the server does not say. */
    public long b;

    public k(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
