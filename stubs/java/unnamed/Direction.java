// Stand-in for Compose's LayoutDirection as LayoutHost names it.
package unnamed;

public class Direction extends LayoutDirection {
    Direction(int ordinal, String name) {
        super(ordinal, name);
    }
}
