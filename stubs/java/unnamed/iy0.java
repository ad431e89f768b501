// Stand-in for foundation's LazySaveableStateHolder(registry, restored, holder): h keeps the keys of the
// items composed so far (i removes one when its item leaves).
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class iy0 {
    public final mv1 registry;
    public final Map restored;
    public final lv1 holder;
    public final Keys h = new Keys();

    public iy0(mv1 registry, Map restored, lv1 holder) {
        this.registry = registry;
        this.restored = restored;
        this.holder = holder;
    }

    /** The previously composed keys. */
    public static final class Keys {
        public final Set<Object> keys = new HashSet<>();

        public boolean i(Object key) {
            return keys.remove(key);
        }
    }
}
