// Stand-in for Compose's Arrangement.SpacedAligned (spacedBy(space)): children space dp apart, the group
// placed by the alignment (a ca0); rtlMirror reverses the order in Rtl.
package unnamed;

public class SpacedArrangement implements ArrangementPolicy {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    private void arrange(LayoutScope scope, int totalSize, int[] sizes, LayoutDirection direction, int[] out) {
        if (sizes.length == 0) {
            return;
        }
        int spacePx = scope != null ? scope.roundToPx(space) : Math.round(space);
        boolean reversed = rtlMirror && direction == LayoutDirection.Rtl;
        int occupied = 0;
        int last = 0;
        for (int k = 0; k < sizes.length; k++) {
            int i = reversed ? sizes.length - 1 - k : k;
            int pos = Math.min(occupied, totalSize - sizes[i]);
            out[i] = pos;
            last = Math.min(spacePx, totalSize - pos - sizes[i]);
            occupied = pos + sizes[i] + last;
        }
        int groupSize = occupied - last;
        if (groupSize < totalSize && alignment instanceof ca0) {
            int shift = ((ca0) alignment).align(totalSize - groupSize, direction);
            for (int i = 0; i < out.length; i++) {
                out[i] += shift;
            }
        }
    }

    @Override
    public void arrangeHorizontally(LayoutScope scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        arrange(scope, totalSize, sizes, layoutDirection, outPositions);
    }

    @Override
    public void arrangeVertically(LayoutScope scope, int totalSize, int[] sizes, int[] outPositions) {
        arrange(scope, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public boolean equals(Object other) {
        // alignment is left out of equality, unlike Compose's SpacedAligned, a data class that
        // also compares it.
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).space == space
                && ((SpacedArrangement) other).rtlMirror == rtlMirror;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 2 + (rtlMirror ? 1 : 0);
    }
}
