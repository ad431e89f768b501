// Stand-in for androidx.lifecycle ViewTreeLifecycleOwner.get(view): the owner tagged on the view
// or the nearest ancestor, or null.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class LifecycleUtils {
    public static Object get(View view) {
        return findTag(view, dev.bridavex.manhua.R.id.view_tree_lifecycle_owner);
    }

    static Object findTag(View view, int id) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(id);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
