// Stand-in for Compose graphics Shape. A shape here is a rectangle with rounded corners; its corner
// radius is what a view background, clip or border needs. The default is a plain rectangle.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public interface Shape {
    /** Corner radius in px for a box of the given px size. */
    default float cornerRadius(float width, float height, float density) {
        return 0f;
    }

    /** Compose's createOutline: the outline of a box of the given packed size (px). */
    default g7 createOutline(long size, float density) {
        float w = PackedSize.width(size);
        float h = PackedSize.height(size);
        return new g7(new Rect2(0f, 0f, w, h), cornerRadius(w, h, density));
    }

    /** Sets a view outline (for clipping) to this shape. */
    default void setOutline(Outline outline, int width, int height, float density) {
        outline.setRoundRect(0, 0, width, height, cornerRadius(width, height, density));
    }

    /** A drawable that fills this shape with a packed colour, for a view background. */
    default Drawable fill(long color, float density) {
        return new Fill(this, new SolidBrush(color), density);
    }

    /** Rounded corners of radiusDp each. */
    static Shape rounded(float radiusDp) {
        return new Rounded(radiusDp, -1);
    }

    /** Rounded corners of a percentage (0..50) of the shorter side; 50 makes a circle or pill. */
    static Shape roundedPercent(int percent) {
        return new Rounded(0f, percent);
    }

    /** Compose's RoundedCornerShape with equal corners. */
    final class Rounded implements Shape {
        public final float radiusDp;
        public final int percent;

        public Rounded(float radiusDp, int percent) {
            this.radiusDp = radiusDp;
            this.percent = percent;
        }

        @Override
        public float cornerRadius(float width, float height, float density) {
            float max = Math.min(width, height) / 2f;
            // A percent outside 0..100 is not rejected here, unlike Compose's percent corner size,
            // which throws; an over-large radius is cut to half the shorter side, so 80 percent of
            // a 100 by 40 box gives 20.
            float r = percent >= 0 ? Math.min(width, height) * percent / 100f : radiusDp * density;
            return Math.max(0f, Math.min(r, max));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Rounded && ((Rounded) o).radiusDp == radiusDp && ((Rounded) o).percent == percent;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(radiusDp) * 31 + percent;
        }

        @Override
        public String toString() {
            return percent >= 0 ? "RoundedCornerShape(" + percent + "%)" : "RoundedCornerShape(" + radiusDp + ".dp)";
        }
    }

    /** Fills a shape with a brush over the drawable's bounds. */
    final class Fill extends Drawable {
        private final Shape shape;
        private final Brush brush;
        private final float density;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int alpha = 255;

        public Fill(Shape shape, Brush brush, float density) {
            this.shape = shape;
            this.brush = brush;
            this.density = density;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            brush.applyTo(paint, alpha / 255f);
            float r = shape.cornerRadius(b.width(), b.height(), density);
            canvas.drawRoundRect(b.left, b.top, b.right, b.bottom, r, r, paint);
        }

        @Override
        public void getOutline(Outline outline) {
            Rect b = getBounds();
            outline.setRoundRect(b, shape.cornerRadius(b.width(), b.height(), density));
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
