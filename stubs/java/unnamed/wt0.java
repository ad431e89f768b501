// Stand-in for Compose's LayoutDirection as SideFilteredInsets names it; the two values are of this class.
package unnamed;

public final class wt0 extends LayoutDir {
    wt0(int ordinal, String name) {
        super(ordinal, name);
    }
}
