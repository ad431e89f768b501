// Stand-in for the placement block of the insets padding node (selector 0): places the child at the
// unconsumed left and top insets.
package unnamed;

public final class InsetPlacer implements Task {
    public final Placeable placeable;
    public final int x;
    public final int y;
    public final byte kind;

    public InsetPlacer(Placeable placeable, int x, int y, byte kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Placement.place((Placement) scope, placeable, x, y);
        return Unit.INSTANCE;
    }
}
