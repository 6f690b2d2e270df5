/*
 * Stand-in for PRDownloaderConfig (not served here): the downloader's settings, of which this
 * downloader needs none.
 */
package c.b;

public class i {

    /** A new settings builder. */
    public static a_2 f() {
        return new a_2();
    }

    /** Builds the settings. */
    public static class a_2 {

        /** Whether downloads are recorded for resuming; this downloader never resumes. */
        public a_2 a(boolean databaseEnabled) {
            return this;
        }

        public i a() {
            return new i();
        }
    }
}
