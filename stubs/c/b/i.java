/*
 * Stand-in for PRDownloaderConfig (not served here): the downloader's settings.
 */
package c.b;

public class i {

    /** Whether downloads are recorded for resuming; this downloader never resumes. */
    final boolean databaseEnabled;

    i(boolean databaseEnabled) {
        this.databaseEnabled = databaseEnabled;
    }

    /** A new settings builder. */
    public static a_2 f() {
        return new a_2();
    }

    /** Builds the settings. */
    public static class a_2 {
        private boolean databaseEnabled;

        a_2() {
        }

        public a_2 a(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
            return this;
        }

        public i a() {
            return new i(databaseEnabled);
        }
    }
}
