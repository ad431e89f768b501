// Stand-in for Compose's Constraints helpers. A constraints value is a long holding minWidth, maxWidth,
// minHeight and maxHeight in 16 bits each (high to low); 0xFFFF stands for an unbounded maximum.
package unnamed;

public final class ConstraintsUtil {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MAX_FIELD = 0xFFFE;

    private ConstraintsUtil() {
    }

    /**
     * Negative sizes become 0 and sizes above 65534 are clamped in this stub, unlike Compose,
     * whose Constraints throws on a negative or too large size.
     */
    private static long field(int v) {
        if (v == INFINITY) {
            return 0xFFFFL;
        }
        return Math.max(0, Math.min(v, MAX_FIELD));
    }

    private static int value(long bits) {
        int v = (int) (bits & 0xFFFFL);
        return v == 0xFFFF ? INFINITY : v;
    }

    public static long make(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // A maximum below its minimum is raised to it here, unlike Compose, which throws when
        // maxWidth or maxHeight is below the minimum.
        if (maxWidth < minWidth) {
            maxWidth = minWidth;
        }
        if (maxHeight < minHeight) {
            maxHeight = minHeight;
        }
        return field(minWidth) << 48 | field(maxWidth) << 32 | field(minHeight) << 16 | field(maxHeight);
    }

    public static long fixed(int width, int height) {
        return make(width, width, height, height);
    }

    public static int minWidth(long c) {
        return value(c >>> 48);
    }

    public static int maxWidth(long c) {
        return value(c >>> 32);
    }

    public static int minHeight(long c) {
        return value(c >>> 16);
    }

    public static int maxHeight(long c) {
        return value(c);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    private static int add(int v, int delta) {
        return v == INFINITY ? INFINITY : Math.max(0, v + delta);
    }

    /** Constraints grown (or shrunk, for negative values) by horizontal and vertical amounts. */
    public static long offset(int horizontal, int vertical, long c) {
        return make(add(minWidth(c), horizontal), add(maxWidth(c), horizontal),
                add(minHeight(c), vertical), add(maxHeight(c), vertical));
    }

    public static int constrainWidth(int width, long c) {
        return Math.max(minWidth(c), Math.min(width, maxWidth(c)));
    }

    public static int constrainHeight(int height, long c) {
        return Math.max(minHeight(c), Math.min(height, maxHeight(c)));
    }

    /** The constraints other, clamped into c. */
    public static long constrain(long c, long other) {
        return make(constrainWidth(minWidth(other), c), constrainWidth(maxWidth(other), c),
                constrainHeight(minHeight(other), c), constrainHeight(maxHeight(other), c));
    }

    public static long withoutMinimum(long c) {
        return make(0, maxWidth(c), 0, maxHeight(c));
    }

    /** Constraints from the two MeasureSpecs of View.onMeasure. */
    public static long fromSpecs(int widthSpec, int heightSpec) {
        int w = android.view.View.MeasureSpec.getSize(widthSpec);
        int h = android.view.View.MeasureSpec.getSize(heightSpec);
        int wm = android.view.View.MeasureSpec.getMode(widthSpec);
        int hm = android.view.View.MeasureSpec.getMode(heightSpec);
        return make(wm == android.view.View.MeasureSpec.EXACTLY ? w : 0,
                wm == android.view.View.MeasureSpec.UNSPECIFIED ? INFINITY : w,
                hm == android.view.View.MeasureSpec.EXACTLY ? h : 0,
                hm == android.view.View.MeasureSpec.UNSPECIFIED ? INFINITY : h);
    }

    /** The MeasureSpec for a min..max range on one axis. */
    public static int spec(int min, int max) {
        if (max == INFINITY) {
            return android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
        }
        if (min == max) {
            return android.view.View.MeasureSpec.makeMeasureSpec(max, android.view.View.MeasureSpec.EXACTLY);
        }
        return android.view.View.MeasureSpec.makeMeasureSpec(max, android.view.View.MeasureSpec.AT_MOST);
    }

    public static String toString(long c) {
        return "Constraints(" + minWidth(c) + ".." + maxWidth(c) + ", " + minHeight(c) + ".." + maxHeight(c) + ")";
    }
}
