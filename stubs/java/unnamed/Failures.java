// Stand-in for kotlin's require/check throwers as CommonUtils.kt names their holder.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check failing with message + value. */
    public static void illegalStateFor(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
