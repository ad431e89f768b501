// Stand-in for Compose's Placeable.PlacementScope as TaskDispatcher names it: p = place(IntOffset),
// j = place, l = placeRelative, U = roundToPx; f is set while a block places with layers.
package unnamed;

public class fj1 extends Placement {
    public boolean f;

    public fj1(int originX, int originY, int parentWidth, LayoutDirection layoutDirection, Density density) {
        super(originX, originY, parentWidth, layoutDirection, density);
    }

    /** Offset packed as x in the high 32 bits and y in the low 32 bits. */
    public static void p(Placement scope, Placeable placeable, long offset) {
        place(scope, placeable, (int) (offset >> 32), (int) offset);
    }

    public static void j(Placement scope, Placeable placeable, int x, int y) {
        place(scope, placeable, x, y);
    }

    public static void l(Placement scope, Placeable placeable, int x, int y) {
        placeRelative(scope, placeable, x, y);
    }

    public int U(float dp) {
        return density != null ? density.roundToPx(dp) : Math.round(dp);
    }
}
