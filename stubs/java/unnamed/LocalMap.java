// Stand-in for Compose's PersistentCompositionLocalMap: the composition-local values in force at
// a point of the composition. It never changes; with() makes a new map. LocalMap <- LocalValues
// <- ni1 are its names; the composer hands out ni1 objects.
package unnamed;

import java.util.HashMap;

public class LocalMap {
    final HashMap<LocalKey, Object> values;

    public LocalMap() {
        values = new HashMap<>();
    }

    public LocalMap(LocalMap base) {
        values = base == null ? new HashMap<>() : new HashMap<>(base.values);
    }

    /** The provided value of the key, else its default. */
    public Object read(LocalKey key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return key.defaultValue();
    }

    public ni1 with(LocalKey.Provided... provided) {
        ni1 map = new ni1(this);
        for (LocalKey.Provided value : provided) {
            map.values.put(value.key, value.value);
        }
        return map;
    }
}
