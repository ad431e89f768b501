// Stand-in for kotlin.time.Duration's plus and inWholeMilliseconds, on durations held as longs
// counting nanoseconds (as MiscHelpers.toDuration gives them).
package unnamed;

public final class Durations {
    private Durations() {
    }

    public static long plus(long a, long b) {
        // Wraps on overflow, unlike kotlin's Duration.plus.
        return a + b;
    }

    /** Whole milliseconds, rounded toward zero. */
    public static long toMillis(long duration) {
        return duration / 1_000_000L;
    }
}
