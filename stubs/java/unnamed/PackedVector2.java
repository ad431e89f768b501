// Stand-in for Compose geometry Offset as a boxed value: x and y floats packed in a long (x in the
// high 32 bits), with the arithmetic the files use.
package unnamed;

public final class PackedVector2 {
    public final long packed;

    public PackedVector2(long packed) {
        this.packed = packed;
    }

    public static float x(long v) {
        return Float.intBitsToFloat((int) (v >> 32));
    }

    public static float y(long v) {
        return Float.intBitsToFloat((int) (v & 0xFFFFFFFFL));
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long add(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long subtract(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long scale(float factor, long v) {
        return pack(x(v) * factor, y(v) * factor);
    }

    /** Component-wise float equality, so 0.0 and -0.0 are equal. */
    public static boolean equal(long a, long b) {
        return x(a) == x(b) && y(a) == y(b);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedVector2 && ((PackedVector2) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // Prints full float digits and never Offset.Unspecified, where Compose's Offset rounds to
        // one decimal and names the unspecified value.
        return "Offset(" + x(packed) + ", " + y(packed) + ")";
    }
}
