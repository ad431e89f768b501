// Stand-in for Compose's columnMeasurePolicy as AppUtils names it.
package unnamed;

public final class Columns {
    private Columns() {
    }

    public static mo measurePolicy(TopArrangement arrangement, HorizontalAlignment alignment, Object composer, int changed) {
        // Not remembered, unlike Compose's columnMeasurePolicy.
        return new mo(arrangement, alignment);
    }
}
