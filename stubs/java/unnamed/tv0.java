// Stand-in for foundation's LazyGridMeasuredLineProvider: a(offset, span) gives the constraints of an
// item that starts at cell offset and spans span cells (fixed width, any height); e is the span
// provider.
package unnamed;

public final class tv0 {
    public final cw0 e;
    public final int cellSize;
    public final int spacing;

    public tv0(cw0 spans, int cellSize, int spacing) {
        this.e = spans;
        this.cellSize = cellSize;
        this.spacing = spacing;
    }

    public long a(int offset, int span) {
        // Ignores offset and treats every cell as cellSize wide; foundation instead measures the
        // actual span of the cells it covers.
        int width = cellSize * span + spacing * Math.max(0, span - 1);
        return ConstraintsUtil.make(width, width, 0, ConstraintsUtil.INFINITY);
    }
}
