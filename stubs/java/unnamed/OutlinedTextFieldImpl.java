// Stand-in, under the name the files give it, for kotlin.math's roundToInt and for the offset and
// count check of a byte-array read (offset and offset + byteCount must lie within size).
package unnamed;

import kotlin.math.MathKt;

public final class OutlinedTextFieldImpl {
    private OutlinedTextFieldImpl() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
