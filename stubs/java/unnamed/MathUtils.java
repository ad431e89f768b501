// Stand-in for two helpers: packing two ints in a long (first in the high 32 bits), and the app's
// error message of an exception (PolicyKind.errorMessage).
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static long pack(int first, int second) {
        return (long) first << 32 | second & 0xFFFFFFFFL;
    }

    public static String errorMessage(Exception e) {
        return PolicyKind.errorMessage(e);
    }
}
