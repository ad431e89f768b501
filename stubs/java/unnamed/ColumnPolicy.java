// Stand-in for Compose's Column measure policy (arrangement along, horizontal alignment across). Its
// names form a chain (ColumnPolicy <- ColumnMeasurePolicy <- mo) and the policies made are mo.
package unnamed;

import java.util.List;

public abstract class ColumnPolicy implements LayoutTreeNode.Policy {
    public final TopArrangement arrangement;
    public final HorizontalAlignment alignment;

    ColumnPolicy(TopArrangement arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public LayoutResult measure(MeasureContext scope, List<MeasurableItem> measurables, long constraints) {
        return LayoutTreeNode.measureLinear(scope, measurables, constraints, false, null, arrangement, alignment, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy && ((ColumnPolicy) other).arrangement.equals(arrangement)
                && ((ColumnPolicy) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }
}
