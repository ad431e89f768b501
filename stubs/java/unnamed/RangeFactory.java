// Stand-in for the range helpers of kotlin.ranges (until, coerceIn) under the names the files use.
package unnamed;

public final class RangeFactory {
    private RangeFactory() {
    }

    /** start until end: start included, end left out. */
    public static IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IntRange(1, 0) : new IntRange(start, end - 1);
    }

    /** The same range as until, under the name ManhuaApp calls. */
    public static IntRange range(int start, int end) {
        return until(start, end);
    }

    /** coerceIn: value kept within min..max. */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** Whether a Compose selection handle of a text field shows: never, the EditText draws its own. */
    public static boolean isHandleVisible(ReaderPresenter presenter, boolean isStartHandle) {
        return false;
    }
}
