// Stand-in for foundation's LazyListState as FlingActionContinuation and TaskDispatcher name it (scroll, layoutInfo);
// see ListState.
package unnamed;

public final class FlingAction extends ScrollBehavior {
    public FlingAction(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
