// Stand-in for Compose's Arrangement.Horizontal: fills outPositions with the x of each size.
// Its names form a chain (HorizontalArrangement <- wc <- RowArrangement).
package unnamed;

public interface HorizontalArrangement {
    void arrangeHorizontally(LayoutScope scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    /** The space (dp) this arrangement puts between children. */
    default float getSpacing() {
        return 0.0F;
    }
}
