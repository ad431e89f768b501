// Stand-in for Compose's Arrangement.Start / Arrangement.Top (children packed at the start) that is also
// the start (top) alignment, since MaterialDefaults.START serves as both.
package unnamed;

public final class StartArrangement implements ArrangementPolicy, Ownership, RowAlignment {
    public static final StartArrangement INSTANCE = new StartArrangement();

    private StartArrangement() {
    }

    @Override
    public void arrangeHorizontally(LayoutScope scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (layoutDirection == LayoutDirection.Rtl) {
            ThrowableUtils.placeEnd(totalSize, sizes, outPositions, true);
        } else {
            ThrowableUtils.placeStart(totalSize, sizes, outPositions, false);
        }
    }

    @Override
    public void arrangeVertically(LayoutScope scope, int totalSize, int[] sizes, int[] outPositions) {
        ThrowableUtils.placeStart(totalSize, sizes, outPositions, false);
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Rtl ? space - size : 0;
    }

    @Override
    public int align(int size, int space) {
        return 0;
    }
}
