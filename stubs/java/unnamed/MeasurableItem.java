// Stand-in for Compose's Measurable: one child (with its modifier chain) that a policy can measure.
package unnamed;

public interface MeasurableItem {
    /** Measures with the given constraints (see ConstraintsUtil) and returns the placeable. */
    gj1 measure(long constraints);

    /** The parent data its modifiers set (weight, alignment), or null. */
    default Object getParentData() {
        return null;
    }
}
