// Stand-in for a placement block over a list of placeables (h places each at the origin).
package unnamed;

import java.util.List;

public final class v5 implements lg0 {
    public final List placeables;
    public final byte kind;

    public v5(List placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        for (Object p : placeables) {
            Placement.place((Placement) scope, (Placeable) p, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
