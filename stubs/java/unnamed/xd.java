// Stand-in for Coil's AsyncImagePainter.State.Success. a is the painter; a.h() is its intrinsic size,
// width and height as floats packed in the high and low 32 bits.
package unnamed;

import android.graphics.Bitmap;

public final class xd extends ImageState {
    public final Painter a;

    public xd(Bitmap bitmap) {
        this.a = new Painter(bitmap);
    }

    /** Two successes with the same bitmap are one state. */
    @Override
    public boolean equals(Object other) {
        return other instanceof xd && ((xd) other).a.bitmap == a.bitmap;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(a.bitmap);
    }

    public static final class Painter {
        public final Bitmap bitmap;

        public Painter(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public long h() {
            return (long) Float.floatToRawIntBits(bitmap.getWidth()) << 32
                    | Float.floatToRawIntBits(bitmap.getHeight()) & 4294967295L;
        }
    }
}
