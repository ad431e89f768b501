// Stand-in for Compose's Placeable.PlacementScope: places placeables relative to the node's origin.
package unnamed;

public class Placement {
    public final int originX;
    public final int originY;
    /** Width of the node being placed into, used to mirror placeRelative in Rtl. */
    public final int parentWidth;
    public final LayoutDirection layoutDirection;
    public final Density density;

    public Placement(int originX, int originY, int parentWidth, LayoutDirection layoutDirection, Density density) {
        this.originX = originX;
        this.originY = originY;
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    public static void place(Placement scope, Placeable placeable, int x, int y) {
        placeable.placeAt(scope.originX + x, scope.originY + y);
    }

    /** Like place, but mirrored horizontally when the layout direction is Rtl. */
    public static void placeRelative(Placement scope, Placeable placeable, int x, int y) {
        if (scope.layoutDirection == LayoutDirection.Rtl) {
            x = scope.parentWidth - placeable.width - x;
        }
        place(scope, placeable, x, y);
    }
}
