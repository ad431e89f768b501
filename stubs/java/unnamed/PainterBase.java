// Stand-in for Compose graphics Painter: something that draws into a DrawingScope and may have an
// intrinsic size. asDrawable() shows it in an ImageView.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class PainterBase {
    /** Packed px size (see PackedSize); PackedSize.UNSPECIFIED when it has none. */
    public abstract long getIntrinsicSize();

    public abstract void draw(DrawingScope scope);

    /** Returns true when the painter applies the alpha itself. */
    public boolean setAlpha(float alpha) {
        return false;
    }

    /**
     * Returns true when the painter applies the filter itself. The filter is a BlendModeFilter;
     * DrawableWrapper takes it under that type.
     */
    public boolean setColorFilter(Object filter) {
        return false;
    }

    public void setLayoutDirection(LayoutDir direction) {
    }

    /** An Android Drawable that draws this painter over its bounds. */
    public Drawable asDrawable(float density) {
        final PainterBase painter = this;
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                Rect b = getBounds();
                int save = canvas.save();
                canvas.translate(b.left, b.top);
                painter.draw(new DrawingScope(canvas, PackedSize.pack(b.width(), b.height()), density));
                canvas.restoreToCount(save);
            }

            @Override
            public int getIntrinsicWidth() {
                long size = painter.getIntrinsicSize();
                return SizeUtils.isUnspecified(size) ? -1 : Math.round(PackedSize.width(size));
            }

            @Override
            public int getIntrinsicHeight() {
                long size = painter.getIntrinsicSize();
                return SizeUtils.isUnspecified(size) ? -1 : Math.round(PackedSize.height(size));
            }

            @Override
            public void setAlpha(int alpha) {
                // The result of setAlpha is ignored, so a painter that returns false never shows
                // the alpha. Compose's Painter draws through an alpha layer in that case.
                painter.setAlpha(alpha / 255f);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}
