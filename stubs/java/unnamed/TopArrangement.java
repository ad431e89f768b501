// Stand-in for Compose's Arrangement.Vertical (Arrangement.Top is one): fills outPositions with the y
// of each size. Its names form a chain (TopArrangement <- xc <- ColorSpec).
package unnamed;

public interface TopArrangement {
    void arrangeVertically(LayoutScope scope, int totalSize, int[] sizes, int[] outPositions);

    /** The space (dp) this arrangement puts between children. */
    default float getSpacing() {
        return 0.0F;
    }
}
