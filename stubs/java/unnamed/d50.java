// Stand-in for Compose DrawScope drawing helpers as TaskDispatcher calls them: f draws an Outline
// and Z a rectangle, each filled with a brush (a Stroke style strokes it instead). The int is the
// defaults mask of the Kotlin call.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class d50 {
    private d50() {
    }

    /** drawOutline(outline, brush, alpha, style); mask bit 2 defaults alpha to 1. */
    public static void f(DrawingScope scope, g7 outline, Brush brush, float alpha, Stroke style, int mask) {
        if ((mask & 4) != 0) {
            alpha = 1f;
        }
        Paint paint = paint(scope, brush, alpha, style);
        Rect2 b = outline.bounds;
        // Always draws one rounded rectangle, while Compose draws a generic Outline by its path
        // and gives a rounded one separate corner radii.
        scope.canvas().drawRoundRect(b.left, b.top, b.right, b.bottom, outline.cornerRadius, outline.cornerRadius, paint);
    }

    /** drawRect(brush, topLeft, size, alpha, style); mask bits 1, 2, 3 default topLeft, size, alpha. */
    public static void Z(DrawingScope scope, Brush brush, long topLeft, long size, float alpha, Stroke style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            long whole = scope.size();
            size = PackedSize.pack(PackedSize.width(whole) - PackedVector2.x(topLeft), PackedSize.height(whole) - PackedVector2.y(topLeft));
        }
        if ((mask & 8) != 0) {
            alpha = 1f;
        }
        float x = PackedVector2.x(topLeft);
        float y = PackedVector2.y(topLeft);
        Canvas canvas = scope.canvas();
        canvas.drawRect(x, y, x + PackedSize.width(size), y + PackedSize.height(size), paint(scope, brush, alpha, style));
    }

    private static Paint paint(DrawingScope scope, Brush brush, float alpha, Stroke style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (brush != null) {
            brush.applyTo(paint, alpha);
        }
        if (style != null) {
            // Only the stroke width is applied, while Compose's Stroke also sets cap, join, miter
            // and path effect.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
        }
        return paint;
    }
}
