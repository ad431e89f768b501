// Stand-in for View.parent as a function (the next step of an ancestors sequence).
package unnamed;

import android.view.View;

public final class ViewFunctions {
    public static final lg0 parentOf = parent -> parent instanceof View ? ((View) parent).getParent() : null;

    private ViewFunctions() {
    }
}
