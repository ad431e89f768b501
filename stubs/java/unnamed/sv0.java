// Stand-in for foundation's LazyGridMeasuredItemProvider: j(index, constraints, line, span, d) measures
// an item; d is the default main-axis spacing. The measuring of this stand-in happens in the grid's node
// (LazyListCore.GridPolicy), so j reports the item's index, line and span only.
package unnamed;

public final class sv0 {
    public final int d;

    public sv0(int spacing) {
        this.d = spacing;
    }

    public Object j(int index, long constraints, int line, int span, int spacing) {
        return new int[] {index, line, span};
    }
}
