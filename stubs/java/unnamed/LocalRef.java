// Stand-in for Compose's CompositionLocal as ReaderUiUtils.currentValueOf names it; see LocalKey.
package unnamed;

public class LocalRef extends LocalKey {
    public LocalRef(Object defaultFactory) {
        super(defaultFactory);
    }
}
