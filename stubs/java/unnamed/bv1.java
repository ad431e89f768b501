// Stand-in for Compose's rowMeasurePolicy as DetailContent names it (a).
package unnamed;

public final class bv1 {
    private bv1() {
    }

    public static cv1 a(HorizontalArrangement arrangement, VerticalAlignment alignment, Object composer, int changed) {
        // Builds a new policy on every call and ignores composer, while Compose's rowMeasurePolicy
        // remembers it.
        return new cv1(arrangement, alignment);
    }
}
