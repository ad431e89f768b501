// Stand-in for Compose ContentDrawScope: a draw scope that can draw the content it decorates
// (a() is drawContent).
package unnamed;

import android.graphics.Canvas;

public class pu0 extends DrawingScope {
    public final Runnable content;

    public pu0(Canvas canvas, long size, float density, Runnable content) {
        super(canvas, size, density);
        this.content = content;
    }

    public void a() {
        if (content != null) {
            content.run();
        }
    }
}
