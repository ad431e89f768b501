// Stand-in for Compose text LineBreak (packed strategy, strictness and word-break values; 0 unspecified).
package unnamed;

public final class LineBreakInfo {

    public final int value;

    public LineBreakInfo(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LineBreakInfo && ((LineBreakInfo) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "LineBreak(" + value + ")";
    }
}
