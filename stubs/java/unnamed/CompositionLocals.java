// Stand-in for Compose's CompositionLocalMap.get(local) (read of a node's local map).
package unnamed;

public abstract class CompositionLocals {
    public static Object read(LocalMap map, LocalKey key) {
        return map.read(key);
    }
}
