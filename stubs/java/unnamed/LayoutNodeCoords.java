// Stand-in for Compose's outer NodeCoordinator of a layout node.
package unnamed;

import android.view.View;

public class LayoutNodeCoords extends NodeCoordinator {
    public LayoutNodeCoords(View view) {
        super(view);
    }
}
