// Stand-in for Coil's intrinsic size of a Drawable as a Compose Size: width and height as floats packed
// in the high and low 32 bits, or Size.Unspecified (both NaN) when either side is unknown.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableSizes {
    private static final long UNSPECIFIED = 9205357640488583168L;

    private DrawableSizes() {
    }

    public static long intrinsicSizeOf(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width < 0 || height < 0) {
            return UNSPECIFIED;
        }
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
    }
}
