// Stand-in for Compose geometry Offset operators (packed longs, see PackedVector2).
package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static long plus(long a, long b) {
        return PackedVector2.add(a, b);
    }

    public static long minus(long a, long b) {
        return PackedVector2.subtract(a, b);
    }

    public static float getDistance(long v) {
        float x = PackedVector2.x(v);
        float y = PackedVector2.y(v);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static long scale(float factor, long v) {
        return PackedVector2.scale(factor, v);
    }

    /** The offset divided by a scalar: divide(d, v) is v / d. */
    public static long divide(float divisor, long v) {
        return PackedVector2.pack(PackedVector2.x(v) / divisor, PackedVector2.y(v) / divisor);
    }
}
