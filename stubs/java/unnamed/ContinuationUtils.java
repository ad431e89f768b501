// Stand-in for the throwers that kotlin's require, check, error, iterators and when emit, under the
// names the files call, and for a log line where the files report a state they do not handle.
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    /** require(false) { message } */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        illegalArgument(message);
    }

    public static void invalidInput(String message) {
        illegalArgument(message);
    }

    /** require failing with prefix + value + suffix, e.g. ("... but was ", -1, '.'). */
    public static void throwIllegalArgument(int value, int suffix, String prefix) {
        illegalArgument(prefix + value + (char) suffix);
    }

    /** check(false) { message } */
    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void log(String message) {
        android.util.Log.w("ContinuationUtils", message);
    }
}
