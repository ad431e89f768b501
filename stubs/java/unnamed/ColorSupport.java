// Stand-in for Compose graphics Color helpers: the companion token the files read before use, and
// Color.toString.
package unnamed;

public final class ColorSupport {
    public static int initToken = 0;

    private ColorSupport() {
    }

    /** Formats a packed colour like Compose, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    public static String formatColor(long color) {
        if (color == ColorValue.UNSPECIFIED) {
            return "Color.Unspecified";
        }
        int argb = ColorValue.toArgb(color);
        return "Color(" + ((argb >> 16) & 0xFF) / 255f + ", " + ((argb >> 8) & 0xFF) / 255f + ", "
                + (argb & 0xFF) / 255f + ", " + ((argb >>> 24) & 0xFF) / 255f + ", sRGB IEC61966-2.1)";
    }
}
