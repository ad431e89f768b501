// Stand-in for the start/end offsets of an annotated text range.
package unnamed;

public final class IndexRange {
    public final int start;
    public final int end;

    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
