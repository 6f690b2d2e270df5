package com.dravifen.tiktikvideostatus.utils;

import java.util.Locale;

/**
 * Text for the download dialog.
 */
public class ProgressFormatter {

    /**
     * Bytes done and total in the unit that suits the total, e.g. "280 B / 280 B",
     * "0.5 KB / 2.0 KB" or "1.2 MB / 4.8 MB".
     */
    public static String format(long done, long total) {
        if (total < 1024) {
            return done + " B / " + total + " B";
        }
        // The unit follows total and done is scaled the same way, so 512 of 2048 bytes gives "0.5
        // KB / 2.0 KB".
        String unit = total < 1048576 ? "KB" : "MB";
        double size = total < 1048576 ? 1024.0 : 1048576.0;
        // Locale.US keeps the decimal separator a dot whatever the device locale.
        return String.format(Locale.US, "%.1f %s / %.1f %s", done / size, unit, total / size, unit);
    }
}
