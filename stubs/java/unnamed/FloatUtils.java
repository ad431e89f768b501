// Stand-in for Compose's Dp helpers: compare, equality and toString ("12.0.dp", NaN "Dp.Unspecified").
package unnamed;

public final class FloatUtils {
    private FloatUtils() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String toDpString(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
