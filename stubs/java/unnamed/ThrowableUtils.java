// Stand-in for Compose's Arrangement placement helpers (placeStart/End/Center/SpaceBetween): each fills
// outPositions for sizes within totalSize; reverse walks the children from the last. Also buildRequest,
// the reader's page image request under the name ComicCoroutine and TaskDispatcher call it by.
package unnamed;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    private static int sum(int[] sizes) {
        int total = 0;
        for (int s : sizes) {
            total += s;
        }
        return total;
    }

    private static void pack(float start, float gap, int[] sizes, int[] out, boolean reverse) {
        float current = start;
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            out[i] = Math.round(current);
            current += sizes[i] + gap;
        }
    }

    public static void placeStart(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        pack(0.0F, 0.0F, sizes, outPositions, reverse);
    }

    public static void placeEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        pack(totalSize - sum(sizes), 0.0F, sizes, outPositions, reverse);
    }

    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        pack((totalSize - sum(sizes)) / 2.0F, 0.0F, sizes, outPositions, reverse);
    }

    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length == 0) {
            return;
        }
        float gap = sizes.length > 1 ? (totalSize - sum(sizes)) / (float) (sizes.length - 1) : 0.0F;
        pack(0.0F, gap, sizes, outPositions, reverse);
    }

    /** See UiHelpers.buildImageRequest. */
    public static ImageRequest buildRequest(android.content.Context context, PageInfo page) {
        return UiHelpers.buildImageRequest(context, page);
    }

    /** Size(width, height) packed as float bits, width in the high 32 bits. */
    public static long packSize(DimensionToken token) {
        return (long) Float.floatToRawIntBits(token.width) << 32 | Float.floatToRawIntBits(token.height) & 0xFFFFFFFFL;
    }

    /** Unused base size (dp) DefaultSizes copies. */
    public static final float baseSize = 0.0F;

    /** invalidateMeasurement of a text node: the views measure again on their own. */
    public static void invalidateMeasurement(Object node) {
    }
}
