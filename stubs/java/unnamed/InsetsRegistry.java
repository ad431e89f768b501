// Stand-in for Compose foundation WindowInsetsHolder: per root view, the system insets (px) read from
// the platform's WindowInsets each time current(view) is asked.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsRegistry {
    public static final WeakHashMap<View, Holder> instances = new WeakHashMap<>();

    private InsetsRegistry() {
    }

    /** The holder of the view's root, with its insets brought up to date. */
    public static Holder current(View view) {
        View root = view.getRootView();
        Holder holder;
        synchronized (instances) {
            holder = instances.get(root);
            if (holder == null) {
                holder = new Holder();
                instances.put(root, holder);
            }
        }
        holder.update(root.getRootWindowInsets());
        return holder;
    }

    public static final class Holder {
        public final FixedInsets systemBars = new FixedInsets(0, 0, 0, 0);
        public final FixedInsets statusBars = new FixedInsets(0, 0, 0, 0);
        public final FixedInsets navigationBars = new FixedInsets(0, 0, 0, 0);
        public final FixedInsets ime = new FixedInsets(0, 0, 0, 0);
        public final FixedInsets displayCutout = new FixedInsets(0, 0, 0, 0);

        public void update(WindowInsets insets) {
            // A null WindowInsets, as getRootWindowInsets gives for a view not attached to a
            // window, keeps the values already held (zero in a new holder); Compose's holder takes
            // insets as the platform dispatches them.
            if (insets == null) {
                return;
            }
            set(systemBars, insets.getInsets(WindowInsets.Type.systemBars()));
            set(statusBars, insets.getInsets(WindowInsets.Type.statusBars()));
            set(navigationBars, insets.getInsets(WindowInsets.Type.navigationBars()));
            set(ime, insets.getInsets(WindowInsets.Type.ime()));
            set(displayCutout, insets.getInsets(WindowInsets.Type.displayCutout()));
        }

        private static void set(FixedInsets target, android.graphics.Insets value) {
            target.set(value.left, value.top, value.right, value.bottom);
        }
    }
}
