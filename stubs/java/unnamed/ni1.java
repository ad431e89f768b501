// Stand-in for Compose's CompositionLocalMap under its short name; see LocalMap.
package unnamed;

public class ni1 extends LocalValues {
    public ni1() {
    }

    public ni1(LocalMap base) {
        super(base);
    }
}
