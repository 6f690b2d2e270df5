package com.dravifen.tiktikvideostatus.utils;

import java.util.Locale;

/**
 * Text for the download dialog.
 */
public class ProgressFormatter {

    /**
     * Bytes done and total in megabytes with one decimal, e.g. "1.2 MB / 4.8 MB".
     */
    public static String format(long done, long total) {
        return String.format(Locale.US, "%.1f MB / %.1f MB", done / 1048576.0, total / 1048576.0);
    }
}
