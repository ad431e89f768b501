// Stand-in for Compose's columnMeasurePolicy as SessionListContent names it (a).
package unnamed;

public final class ko {
    private ko() {
    }

    public static mo a(TopArrangement arrangement, HorizontalAlignment alignment, Object composer, int changed) {
        return new mo(arrangement, alignment);
    }
}
