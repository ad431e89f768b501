// Stand-in for Compose's columnMeasurePolicy as DetailContent names it (a).
package unnamed;

public final class ko {
    private ko() {
    }

    public static mo a(TopArrangement arrangement, HorizontalAlignment alignment, Object composer, int changed) {
        // Builds a new policy on every call and ignores composer, while Compose's
        // columnMeasurePolicy remembers it.
        return new mo(arrangement, alignment);
    }
}
