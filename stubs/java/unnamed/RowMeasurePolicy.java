// Stand-in for Compose's Row measure policy as AppUtils names it.
package unnamed;

public abstract class RowMeasurePolicy extends RowPolicy {
    RowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        super(arrangement, alignment);
    }
}
