// Stand-in for Compose's columnMeasurePolicy(arrangement, alignment, composer, changed).
package unnamed;

public class ColumnPolicies {
    public static mo columnPolicy(TopArrangement arrangement, HorizontalAlignment alignment, Object composer, int changed) {
        // A new policy every call; Compose's columnMeasurePolicy remembers it.
        return new mo(arrangement, alignment);
    }

    public static mo create(TopArrangement arrangement, HorizontalAlignment alignment, Object composer, int changed) {
        return new mo(arrangement, alignment);
    }
}
