// Stand-in for Compose's LayoutDirection as DrawableWrapper names it.
package unnamed;

public class LayoutDir extends Direction {
    LayoutDir(int ordinal, String name) {
        super(ordinal, name);
    }
}
