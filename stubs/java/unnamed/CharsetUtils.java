// Stand-in for Compose text TextRange helpers on packed ranges (see TextRange): EMPTY is TextRange.Zero.
package unnamed;

public final class CharsetUtils {
    public static final long EMPTY = 0L;
    public static final int DEFAULT_INDEX = 0;

    private CharsetUtils() {
    }

    public static boolean equalsTo(long a, long b) {
        return a == b;
    }

    public static boolean isCollapsed(long range) {
        return TextRange.isCollapsed(range);
    }
}
