// Stand-in for Coil's transition-factory extras key (crossfade).
package unnamed;

public final class KeyTypesImage {
    public static final CacheKey key = new CacheKey(null);

    private KeyTypesImage() {
    }
}
