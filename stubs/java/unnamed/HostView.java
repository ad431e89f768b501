// Stand-in for Compose's AbstractComposeView as AttachListener uses it (a view that can dispose its
// composition).
package unnamed;

import android.view.ViewParent;

public interface HostView {
    ViewParent getParent();

    void dispose();
}
