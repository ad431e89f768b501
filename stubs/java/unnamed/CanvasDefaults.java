// Stand-in for Compose graphics' placeholder Android Canvas (EmptyCanvas).
package unnamed;

import android.graphics.Canvas;

public final class CanvasDefaults {
    public static final Canvas emptyCanvas = new Canvas();

    private CanvasDefaults() {
    }
}
