// Stand-in for Compose's Row measure policy (arrangement along, vertical alignment across). Its names
// form a chain (RowPolicy <- RowMeasurePolicy <- cv1) and the policies made are cv1.
package unnamed;

import java.util.List;

public abstract class RowPolicy implements LayoutTreeNode.Policy {
    public final HorizontalArrangement arrangement;
    public final VerticalAlignment alignment;

    RowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public LayoutResult measure(MeasureContext scope, List<MeasurableItem> measurables, long constraints) {
        return LayoutTreeNode.measureLinear(scope, measurables, constraints, true, arrangement, null, null, alignment);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowPolicy && ((RowPolicy) other).arrangement.equals(arrangement)
                && ((RowPolicy) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }
}
