// Stand-in for Compose graphics Color: a packed colour. An sRGB colour packs its 32-bit ARGB into
// the high 32 bits (Color(argb)); UNSPECIFIED is the "no colour given" marker.
package unnamed;

public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final int DEFAULT_INDEX = 0;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Packs an ARGB int, e.g. 0xFF000000 (black), as Compose's Color(argb) does. */
    public static long pack(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    /** The ARGB int of a packed colour; an unspecified colour gives 0 (transparent). */
    public static int toArgb(long color) {
        return color == UNSPECIFIED ? 0 : (int) (color >>> 32);
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    /** The colour with its alpha replaced, alpha in 0..1. */
    public static long withAlpha(long color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return pack((toArgb(color) & 0x00FFFFFF) | (a << 24));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return ColorSupport.formatColor(value);
    }
}
