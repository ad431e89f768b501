// Stand-in for Compose's LookaheadCapablePlaceable as the alignment-line code reads it. The views here
// report no alignment lines.
package unnamed;

public class LookaheadCapablePlaceable {
    public boolean placingForAlignment;
    public boolean shallowPlacing;
    public LookaheadCapablePlaceable child;
    public LayoutResult measureResult = new LayoutResult(0, 0, null, null);
    public long position;

    public LookaheadCapablePlaceable child() {
        return child;
    }

    public LayoutResult measureResult() {
        return measureResult;
    }

    public int alignmentPosition(AlignmentLine line) {
        Object value = measureResult.alignmentLines().get(line);
        return value instanceof Integer ? (Integer) value : Integer.MIN_VALUE;
    }

    /**
     * This does nothing here, while Compose's placeables place themselves again on replace.
     */
    public void replace() {
    }

    public long position() {
        return position;
    }
}
