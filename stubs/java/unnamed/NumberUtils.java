// Stand-in for the compare of two longs that Kotlin emits for compareTo (negative, zero or positive).
package unnamed;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }
}
