// Stand-in for the placement block of a layout lambda that widens (kind 1) or heightens (kind 0) its
// child by padding on both sides: the child is placed padding back, so it overhangs evenly.
package unnamed;

public final class PaddingPlacer implements Task {
    public final Placeable placeable;
    public final int padding;
    public final byte kind;

    public PaddingPlacer(Placeable placeable, int padding, byte kind) {
        this.placeable = placeable;
        this.padding = padding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 1) {
            Placement.place((Placement) scope, placeable, -padding, 0);
        } else {
            Placement.place((Placement) scope, placeable, 0, -padding);
        }
        return Unit.INSTANCE;
    }
}
