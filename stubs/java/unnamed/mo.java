// Stand-in for Compose's Column measure policy as DetailContent names it; the column policies are mo.
package unnamed;

public final class mo extends ColumnMeasurePolicy {
    public mo(TopArrangement arrangement, HorizontalAlignment alignment) {
        super(arrangement, alignment);
    }
}
