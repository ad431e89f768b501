/*
 * Builds a fresh DetailViewModel around the stored key each time run is called; run does not
 * branch on kind.
 */
package unnamed;

/** View-model factory of the details screen (kind 15): a DetailViewModel for the key. */
public final class KeyedLambda implements EffectBlock {
    public final DetailScreenKey key;
    public final byte kind;

    public KeyedLambda(DetailScreenKey key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object run() {
        return new DetailViewModel(key);
    }
}
