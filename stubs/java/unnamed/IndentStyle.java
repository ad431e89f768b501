// Stand-in for Compose text TextIndent (first-line and rest-line indents as TextUnits).
package unnamed;

public final class IndentStyle {
    public static final IndentStyle DEFAULT = new IndentStyle(TimeInfo.sp(0f), TimeInfo.sp(0f));

    public final long firstLine;
    public final long restLine;

    public IndentStyle(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndentStyle && ((IndentStyle) o).firstLine == firstLine && ((IndentStyle) o).restLine == restLine;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
    }
}
