// Stand-in for the placement block of a layoutWithRulers lambda: places the child at the origin.
package unnamed;

public final class PlaceBlock implements Task {
    public final Placeable placeable;
    public final byte kind;

    public PlaceBlock(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Placement.place((Placement) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
