// Stand-in for Coil's Extras.Key: a key with the value it has when unset.
package unnamed;

public final class CacheKey {
    public final Object defaultValue;

    public CacheKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
