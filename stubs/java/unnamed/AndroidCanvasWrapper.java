// Stand-in for Compose graphics AndroidCanvas: the CanvasApi over an android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Region;

public final class AndroidCanvasWrapper implements CanvasApi {
    public Canvas canvas;

    public AndroidCanvasWrapper(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    @Override
    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            canvas.clipRect(left, top, right, bottom, Region.Op.DIFFERENCE);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }
}
