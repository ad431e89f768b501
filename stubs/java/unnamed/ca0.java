// Stand-in for the alignment lambda of Arrangement.spacedBy ((size, layoutDirection) -> offset of the
// group in the free space); selector 2 is Alignment.Start. Also a thrower m(message).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ca0 implements Function2<Object, Object, Object> {
    public final byte kind;

    public ca0(byte kind) {
        this.kind = kind;
    }

    /** Offset of the group within free space. */
    public int align(int free, LayoutDirection direction) {
        switch (kind) {
            case 0:
                // Odd free space rounds down here (5 gives 2), while Compose's center alignment
                // rounds 2.5 up to 3.
                return free / 2;
            case 1:
                return direction == LayoutDirection.Rtl ? 0 : free;
            default:
                return direction == LayoutDirection.Rtl ? free : 0;
        }
    }

    @Override
    public Object invoke(Object size, Object direction) {
        return align(((Number) size).intValue(), (LayoutDirection) direction);
    }

    public static void m(String message) {
        throw new IllegalStateException(message);
    }
}
