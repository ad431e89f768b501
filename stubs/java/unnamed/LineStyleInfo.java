// Stand-in for Compose text LineHeightStyle (alignment fraction, trim mode).
package unnamed;

public final class LineStyleInfo {
    public static final LineStyleInfo DEFAULT = new LineStyleInfo(-1f, 17);

    public final float alignment;
    public final int trim;

    public LineStyleInfo(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LineStyleInfo && Float.compare(((LineStyleInfo) o).alignment, alignment) == 0
                && ((LineStyleInfo) o).trim == trim;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alignment) * 31 + trim;
    }
}
