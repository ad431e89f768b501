// Stand-in for foundation's LazyListState: the first visible item and its offset (a snapshot state, so
// reading it recomposes when it changes), scrolling to an item or by a delta, and the layout info.
// The lazy list node (LazyListCore.Node) reports its scroll here and applies requested scrolls.
// ListState <- ScrollBehavior <- FlingAction are its names; rememberListState hands out FlingActions.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class ListState implements ScrollableState {
    private final SnapshotMutableState firstIndex;
    /**
     * This is a plain field, not snapshot state, so reading the offset does not recompose when
     * only the offset changes. Foundation's LazyListState keeps its offset observable.
     */
    private int firstOffset;
    int pendingIndex = -1;
    int pendingOffset;
    LazyListCore.Node node;
    boolean vertical = true;
    int itemCount;
    private boolean scrolling;

    ListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        firstIndex = new SnapshotMutableState(Math.max(0, firstVisibleItemIndex), null);
        firstOffset = firstVisibleItemScrollOffset;
        if (firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0) {
            pendingIndex = Math.max(0, firstVisibleItemIndex);
            pendingOffset = firstVisibleItemScrollOffset;
        }
    }

    public int getFirstVisibleItemIndex() {
        return (Integer) firstIndex.getValue();
    }

    public int firstVisibleItemIndex() {
        return getFirstVisibleItemIndex();
    }

    public int getFirstVisibleItemScrollOffset() {
        return firstOffset;
    }

    public boolean isScrollInProgress() {
        return scrolling;
    }

    public boolean canScrollForward() {
        return node != null && (vertical ? node.canScrollVertically(1) : node.canScrollHorizontally(1));
    }

    public boolean canScrollBackward() {
        return node != null && (vertical ? node.canScrollVertically(-1) : node.canScrollHorizontally(-1));
    }

    /** Puts the item at index (offset px into it) at the start of the viewport. */
    public void requestScrollToItem(int index, int offset) {
        pendingIndex = Math.max(0, index);
        pendingOffset = offset;
        if (node != null) {
            node.applyPendingScroll();
        }
    }

    public Object scrollToItem(int index, int offset, Continuation continuation) {
        requestScrollToItem(index, offset);
        return Unit.INSTANCE;
    }

    /**
     * This jumps at once and does not suspend, while foundation animates the scroll to the item.
     */
    public Object animateScrollToItem(int index, int offset, Continuation continuation) {
        requestScrollToItem(index, offset);
        return Unit.INSTANCE;
    }

    public Object scrollBy(float delta, Continuation continuation) {
        return dispatchRawDelta(delta);
    }

    /**
     * The delta is applied at once, unlike foundation's animateScrollBy, which animates the
     * scroll.
     */
    public Object animateScrollBy(float delta, Continuation continuation) {
        return dispatchRawDelta(delta);
    }

    @Override
    public float dispatchRawDelta(float delta) {
        if (node == null) {
            return 0.0F;
        }
        return node.scrollByDelta(Math.round(delta));
    }

    /** scroll(priority, block): the block runs with a ScrollListener over this state. */
    @Override
    public Object scroll(MutatePriority priority, Combiner block, Continuation continuation) {
        // priority is ignored, so this stub never cancels a scroll already running. Foundation's
        // mutator cancels a running scroll of equal or lower priority.
        if (block == null) {
            return Unit.INSTANCE;
        }
        scrolling = true;
        try {
            return ((Function2) block).invoke(new ScrollListener(this), continuation);
        } finally {
            scrolling = false;
        }
    }

    public LayoutInfo layoutInfo() {
        return new LayoutInfo(this);
    }

    public LayoutInfo getLayoutInfo() {
        return layoutInfo();
    }

    /** The node reports where it is scrolled: the first item whose end is past the viewport start. */
    void update(int index, int offset) {
        firstOffset = offset;
        if (index != getFirstVisibleItemIndex()) {
            firstIndex.setValue(index);
        }
    }

    /** LazyListLayoutInfo: the items in view, the item count and the viewport size (i(): width high, height low). */
    public static final class LayoutInfo {
        public final List<ItemInfo> visibleItemsInfo = new ArrayList<>();
        public final int totalItemsCount;
        public final int viewportWidth;
        public final int viewportHeight;
        public final int viewportStartOffset;
        public final int viewportEndOffset;

        LayoutInfo(ListState state) {
            LazyListCore.Node node = state.node;
            totalItemsCount = state.itemCount;
            viewportWidth = node != null ? node.getWidth() : 0;
            viewportHeight = node != null ? node.getHeight() : 0;
            viewportStartOffset = 0;
            viewportEndOffset = state.vertical ? viewportHeight : viewportWidth;
            if (node == null) {
                return;
            }
            int scroll = state.vertical ? node.getScrollY() : node.getScrollX();
            for (int i = 0; i < Math.min(state.itemCount, node.getChildCount()); i++) {
                View child = node.getChildAt(i);
                int start = (state.vertical ? child.getTop() : child.getLeft()) - scroll;
                int size = state.vertical ? child.getHeight() : child.getWidth();
                if (start + size > 0 && start < viewportEndOffset) {
                    visibleItemsInfo.add(new ItemInfo(i, start, size));
                }
            }
        }

        public long i() {
            return ((long) viewportWidth << 32) | (viewportHeight & 0xFFFFFFFFL);
        }

        public List<ItemInfo> getVisibleItemsInfo() {
            return visibleItemsInfo;
        }

        public int getTotalItemsCount() {
            return totalItemsCount;
        }
    }

    /** LazyListItemInfo: index, offset from the viewport start and size on the main axis (px). */
    public static final class ItemInfo {
        public final int index;
        public final int offset;
        public final int size;

        ItemInfo(int index, int offset, int size) {
            this.index = index;
            this.offset = offset;
            this.size = size;
        }

        public int getIndex() {
            return index;
        }

        public int getOffset() {
            return offset;
        }

        public int getSize() {
            return size;
        }
    }
}
