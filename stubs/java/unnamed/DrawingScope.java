// Stand-in for Compose DrawScope: draws on an Android canvas of a given px size at a given density.
// A layout node's view builds one in draw(Canvas) for the draw modifiers and painters on it.
package unnamed;

import android.graphics.Canvas;

public class DrawingScope extends DatabaseOwner {
    public final float density;

    public DrawingScope(Canvas canvas, long size, float density) {
        this.density = density;
        this.database = new Database(new AndroidCanvasWrapper(canvas), size, this);
    }

    public Database drawContext() {
        return database;
    }

    /** Packed px size (see PackedSize). */
    public long size() {
        return database.getSize();
    }

    public Canvas canvas() {
        return ((AndroidCanvasWrapper) database.canvas()).canvas;
    }

    public float getDensity() {
        return density;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
