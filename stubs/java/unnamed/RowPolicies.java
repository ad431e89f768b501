// Stand-in for Compose's rowMeasurePolicy(arrangement, alignment, composer, changed). Nothing is
// remembered: a policy is cheap and equal policies do not relayout.
package unnamed;

public class RowPolicies {
    public static cv1 rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Object composer, int changed) {
        return new cv1(arrangement, alignment);
    }

    public static cv1 create(HorizontalArrangement arrangement, VerticalAlignment alignment, Object composer, int changed) {
        return new cv1(arrangement, alignment);
    }
}
