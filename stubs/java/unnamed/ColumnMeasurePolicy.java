// Stand-in for Compose's Column measure policy as AppUtils names it.
package unnamed;

public abstract class ColumnMeasurePolicy extends ColumnPolicy {
    ColumnMeasurePolicy(TopArrangement arrangement, HorizontalAlignment alignment) {
        super(arrangement, alignment);
    }
}
