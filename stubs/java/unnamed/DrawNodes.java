// Stand-in for Compose invalidateDraw(node). Views redraw by themselves here; a node that carries a
// view asks it to redraw.
package unnamed;

import android.view.View;

public final class DrawNodes {
    private DrawNodes() {
    }

    public static void invalidateDraw(Object node) {
        // Any other node is ignored here; Compose redraws an attached node's layer.
        if (node instanceof View) {
            ((View) node).invalidate();
        }
    }
}
