// Stand-in for a Coil extras-key holder; the app reads this key but sets nothing under it.
package unnamed;

public final class KeyTypes {
    public static final CacheKey key = new CacheKey(null);

    private KeyTypes() {
    }
}
