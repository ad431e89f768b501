// Stand-in for Compose's rowMeasurePolicy as AppUtils names it.
package unnamed;

public final class Rows {
    private Rows() {
    }

    public static cv1 measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Object composer, int changed) {
        return new cv1(arrangement, alignment);
    }
}
