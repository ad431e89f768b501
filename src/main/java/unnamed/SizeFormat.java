/*
 * Turns a byte count into short text, using the largest unit that stays below 1024.
 */
package unnamed;

import java.util.Locale;

/** Byte counts as the settings screen shows them: "0 B", "512 KB", "12.3 MB", "1.5 GB". */
public final class SizeFormat {
    private SizeFormat() {
    }

    public static String format(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        // Example: 1536 bytes gives 1.5 KB, printed "2 KB" with no decimals; 5,242,880 bytes gives
        // "5.0 MB". Locale.ROOT keeps '.' as the decimal separator.
        double kb = bytes / 1024.0;
        if (kb < 1024.0) {
            return String.format(Locale.ROOT, "%.0f KB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024.0) {
            return String.format(Locale.ROOT, "%.1f MB", mb);
        }
        return String.format(Locale.ROOT, "%.2f GB", mb / 1024.0);
    }
}
