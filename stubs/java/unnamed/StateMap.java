// Stand-in for Compose's SnapshotStateMap (mutableStateMapOf): a map whose writes schedule a
// recomposition.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public class StateMap {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public StateMap() {
    }

    /**
     * Unlike SnapshotStateMap, a get here records no read for snapshot observers.
     */
    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        Object old;
        boolean changed;
        synchronized (this) {
            changed = !map.containsKey(key) || !Objects.equals(map.get(key), value);
            old = map.put(key, value);
        }
        if (changed) {
            Composer.scheduleRecomposition();
        }
        return old;
    }
}
