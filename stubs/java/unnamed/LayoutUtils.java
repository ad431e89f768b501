// Stand-in for a grab-bag the files call LayoutUtils: foundation's HorizontalPager, the sp unit and
// jsoup's element stream. The pager composes the current page and beyondViewportPageCount pages on each
// side (each in the group of its key, in a box node of its own) into one node that shows the current
// page full size; a horizontal swipe (when userScrollEnabled) moves one page, mirrored with
// reverseLayout. Page content is (pagerScope, page, composer, changed).
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LayoutUtils {
    private static final int PAGER_KEY = 0x7e7e0a01;
    static final Function0<Object> FACTORY = () -> new PagerNode(LayoutTreeNode.currentContext());

    private LayoutUtils() {
    }

    /** n.sp: a TextUnit in sp. */
    public static long sp(int value) {
        return TimeInfo.sp(value);
    }

    /** jsoup's Element.stream(): the element and its descendants, depth first, of the given class. */
    public static Stream streamOf(Element element, Class type) {
        List<Object> out = new ArrayList<>();
        collect(element, type, out);
        return out.stream();
    }

    private static void collect(Node node, Class type, List<Object> out) {
        if (type.isInstance(node)) {
            out.add(node);
        }
        if (node instanceof Element) {
            for (Node child : new ArrayList<>(((Element) node).childNodes)) {
                collect(child, type, out);
            }
        }
    }

    public static void horizontalPager(PagerStateImpl state, Modifier modifier, Object contentPadding, Object pageSize,
            int beyondViewportPageCount, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, boolean reverseLayout,
            Object key, Object nestedScrollConnection, Object snapPosition, Object pageContent, Composer composer, int changed) {
        // In this stub contentPadding, pageSize, verticalAlignment, flingBehavior,
        // nestedScrollConnection, snapPosition and changed are accepted but never read.
        // Foundation's HorizontalPager uses them to pad, size, align, fling and snap its pages.
        // Pages are always measured at the node's full size here and placed side by side.
        composer.startReplaceGroup(PAGER_KEY);
        int count = state.pageCount();
        int current = count > 0 ? Math.min(state.currentPage(), count - 1) : 0;
        int beyond = Math.max(0, beyondViewportPageCount);
        int first = Math.max(0, current - beyond);
        int last = Math.min(count - 1, current + beyond);
        PagerNode node = (PagerNode) LayoutTreeNode.open(composer, FACTORY, new PagerPolicy(current - first, reverseLayout),
                modifier != null ? modifier : ModifierCompanion.INSTANCE);
        node.state = state;
        node.reverse = reverseLayout;
        node.userScrollEnabled = userScrollEnabled;
        for (int page = first; page <= last; page++) {
            composer.startKeyGroup(key != null ? ((Function1) key).invoke(page) : page);
            LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY, BoxMeasurePolicy.DEFAULT, ModifierCompanion.INSTANCE);
            ((Function4) pageContent).invoke(Buttons.SCOPE, page, composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** Pages side by side at the node's size, the current one in view. */
    static final class PagerPolicy implements LayoutTreeNode.Policy {
        final int currentChild;
        final boolean reverse;

        PagerPolicy(int currentChild, boolean reverse) {
            this.currentChild = currentChild;
            this.reverse = reverse;
        }

        @Override
        public LayoutResult measure(MeasureContext scope, List<MeasurableItem> measurables, long c) {
            int width = ConstraintsUtil.maxWidth(c);
            int height = ConstraintsUtil.maxHeight(c);
            final int n = measurables.size();
            final gj1[] placeables = new gj1[n];
            int maxW = 0;
            int maxH = 0;
            for (int i = 0; i < n; i++) {
                long pageConstraints = ConstraintsUtil.make(
                        width == ConstraintsUtil.INFINITY ? 0 : width, width,
                        height == ConstraintsUtil.INFINITY ? 0 : height, height);
                placeables[i] = measurables.get(i).measure(pageConstraints);
                maxW = Math.max(maxW, placeables[i].width);
                maxH = Math.max(maxH, placeables[i].height);
            }
            final int w = width == ConstraintsUtil.INFINITY ? maxW : width;
            int h = height == ConstraintsUtil.INFINITY ? maxH : height;
            return scope.layout(w, h, null, (Task) s -> {
                for (int i = 0; i < n; i++) {
                    int x = (i - currentChild) * w * (reverse ? -1 : 1);
                    Placement.place((Placement) s, placeables[i], x, 0);
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PagerPolicy && ((PagerPolicy) o).currentChild == currentChild && ((PagerPolicy) o).reverse == reverse;
        }

        @Override
        public int hashCode() {
            return currentChild * 2 + (reverse ? 1 : 0);
        }
    }

    /** The pager's node: it takes horizontal drags and turns the page when one goes far enough. */
    public static final class PagerNode extends LayoutTreeNode {
        PagerStateImpl state;
        boolean reverse;
        boolean userScrollEnabled = true;
        private float downX;
        private float downY;
        private boolean dragging;

        public PagerNode(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (!userScrollEnabled || state == null) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(event.getX() - downX);
                    float dy = Math.abs(event.getY() - downY);
                    dragging = dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > dy;
                    return dragging;
                default:
                    return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!userScrollEnabled || state == null) {
                return super.onTouchEvent(event);
            }
            float dx = event.getX() - downX;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    state.setScrolling(true);
                    scrollTo(Math.round(-dx), 0);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    scrollTo(0, 0);
                    state.setScrolling(false);
                    // A release turns at most one page, and only when the drag has gone past a
                    // quarter of the width. The page changes at once, with no animation.
                    // Foundation's pager instead settles on a page through its fling and snapping
                    // behavior.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 4.0F) {
                        boolean forward = dx < 0 != reverse;
                        state.setPage(state.currentPage() + (forward ? 1 : -1));
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
