// Stand-in for Compose's CompositionLocalMap as PageListItems names it; see LocalMap.
package unnamed;

public class LocalValues extends LocalMap {
    public LocalValues() {
    }

    public LocalValues(LocalMap base) {
        super(base);
    }
}
