// Stand-in for androidx.window's Bounds as PolicyKind names it; see Bounds.
package unnamed;

import android.graphics.Rect;

public class WindowBounds extends Bounds {
    public WindowBounds(Rect rect) {
        super(rect);
    }
}
