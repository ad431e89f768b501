// Stand-in for Compose geometry Size: width and height as two floats packed in a long (width in the
// high 32 bits).
package unnamed;

public final class PackedSize {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
    public static final long ZERO = 0L;

    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | ((long) Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedSize && ((PackedSize) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // Prints full float digits, where Compose's Size rounds each side to one decimal.
        return SizeUtils.isUnspecified(packed) ? "Size.Unspecified" : "Size(" + width(packed) + ", " + height(packed) + ")";
    }
}
