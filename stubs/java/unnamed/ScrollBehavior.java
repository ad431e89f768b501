// Stand-in for foundation's LazyListState as ColorUtils names it; see ListState.
package unnamed;

public class ScrollBehavior extends ListState {
    ScrollBehavior(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
