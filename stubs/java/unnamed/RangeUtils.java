// Stand-in for kotlin.ranges' coerceIn on floats, and Compose's TextRange(start, end) (a packed
// long), under the names the files use.
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** TextRange(start, end), packed as TextRange does. */
    public static long range(int start, int end) {
        return TextRange.pack(start, end);
    }
}
