/*
 * Stand-in for PRDownloaderConfig (not served here): the downloader's settings, of which this
 * downloader needs none.
 */
package com.downloader;

public class PRDownloaderConfig {

    /** A new settings builder. */
    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds the settings. */
    public static class Builder {

        /** Whether downloads are recorded for resuming; this downloader never resumes. */
        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig();
        }
    }
}
