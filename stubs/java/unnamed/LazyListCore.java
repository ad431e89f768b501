// Stand-in for foundation's LazyList (LazyColumn / LazyRow) and LazyVerticalGrid. Every item of the
// content is composed (in a group of its key, in a box node of its own) into one scrolling layout node:
// a column or row with the arrangement, or a grid of adaptive cells. The node reports its scroll to the
// list state and applies the scrolls the state asks for.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyListCore {
    private static final int LIST_KEY = 0x7e7e0901;
    private static final int GRID_KEY = 0x7e7e0902;
    static final Function0<Object> FACTORY = () -> new Node(LayoutTreeNode.currentContext());

    private LazyListCore() {
    }

    /**
     * LazyList(modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, overscroll,
     * verticalArrangement, horizontalAlignment, horizontalArrangement, verticalAlignment, content): a
     * column takes the first pair, a row the second.
     */
    public static void LazyList(Modifier modifier, Object state, Object contentPadding, boolean isVertical, Object flingBehavior,
            boolean userScrollEnabled, Object overscroll, Object verticalArrangement, Object horizontalAlignment,
            Object horizontalArrangement, Object verticalAlignment, Object content, Composer composer, int changed, int changed1,
            int defaults) {
        // flingBehavior, userScrollEnabled and overscroll are dropped here, so this stub has no
        // custom fling, cannot turn off touch scrolling and draws no overscroll, which
        // foundation's LazyList does.
        list(composer, modifier, (ListState) state, (ContentPadding) contentPadding, isVertical,
                isVertical ? verticalArrangement : horizontalArrangement, isVertical ? horizontalAlignment : verticalAlignment, content);
    }

    /** A lazy column (vertical) or row; content is a kotlin Function1 that fills a wx0. */
    static void list(Composer composer, Modifier modifier, ListState state, ContentPadding padding, boolean vertical,
            Object arrangement, Object alignment, Object content) {
        composer.startReplaceGroup(LIST_KEY);
        if (state == null) {
            state = ListStates.rememberListState(0, composer, 3);
        }
        wx0 scope = new wx0();
        if (content != null) {
            ((Function1) content).invoke(scope);
        }
        Object policy = vertical
                ? ColumnPolicies.columnPolicy(arrangement instanceof TopArrangement ? (TopArrangement) arrangement : StartArrangement.INSTANCE,
                        alignment instanceof HorizontalAlignment ? (HorizontalAlignment) alignment : LayoutDefaults.start, composer, 0)
                : RowPolicies.rowPolicy(arrangement instanceof HorizontalArrangement ? (HorizontalArrangement) arrangement : StartArrangement.INSTANCE,
                        alignment instanceof VerticalAlignment ? (VerticalAlignment) alignment : LayoutDefaults.top, composer, 0);
        Node node = (Node) LayoutTreeNode.open(composer, FACTORY, policy, scrolling(modifier, state, vertical, padding));
        // Every item is composed and laid out, even far off screen, unlike foundation's lazy
        // layouts, which compose only the items in view and a few prefetched ones.
        composeItems(composer, scope);
        node.attach(state, vertical, scope.getItemCount());
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** A lazy vertical grid of adaptive cells at least minSize dp wide, spaced by the arrangements. */
    static void grid(Composer composer, Modifier modifier, ListState state, ContentPadding padding, float minSize,
            Object verticalArrangement, Object horizontalArrangement, Object content) {
        composer.startReplaceGroup(GRID_KEY);
        if (state == null) {
            state = ListStates.rememberListState(0, composer, 3);
        }
        wx0 scope = new wx0();
        if (content != null) {
            ((Function1) content).invoke(scope);
        }
        GridPolicy policy = new GridPolicy(scope, minSize, spacing(horizontalArrangement), spacing(verticalArrangement));
        Node node = (Node) LayoutTreeNode.open(composer, FACTORY, policy, scrolling(modifier, state, true, padding));
        composeItems(composer, scope);
        node.attach(state, true, scope.getItemCount());
        composer.endGroup(true);
        composer.endGroup(false);
    }

    private static Modifier scrolling(Modifier modifier, ListState state, boolean vertical, ContentPadding padding) {
        Modifier m = Modifier.scroll(modifier != null ? modifier : ModifierCompanion.INSTANCE, state, vertical);
        return padding != null ? Paddings.padding(m, padding) : m;
    }

    static float spacing(Object arrangement) {
        if (arrangement instanceof TopArrangement) {
            return ((TopArrangement) arrangement).getSpacing();
        }
        if (arrangement instanceof HorizontalArrangement) {
            return ((HorizontalArrangement) arrangement).getSpacing();
        }
        return 0.0F;
    }

    /** Each item in the group of its key, in a box node of its own. */
    static void composeItems(Composer composer, wx0 scope) {
        GridItemScope itemScope = new GridItemScope(scope);
        int count = scope.getItemCount();
        for (int i = 0; i < count; i++) {
            composer.startKeyGroup(scope.getKey(i));
            LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY, BoxMeasurePolicy.DEFAULT, ModifierCompanion.INSTANCE);
            scope.composeItem(i, itemScope, composer);
            composer.endGroup(true);
            composer.endGroup(false);
        }
    }

    /** Lines of cells: as many columns of at least minSize as fit, items spanning one cell unless they ask for more. */
    static final class GridPolicy implements LayoutTreeNode.Policy {
        final wx0 scope;
        final float minSize;
        final float horizontalSpacing;
        final float verticalSpacing;

        GridPolicy(wx0 scope, float minSize, float horizontalSpacing, float verticalSpacing) {
            this.scope = scope;
            this.minSize = minSize;
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }

        @Override
        public LayoutResult measure(MeasureContext measureScope, List<MeasurableItem> measurables, long c) {
            // With an unbounded width this stub lays out three minimum cells, while foundation's
            // LazyVerticalGrid throws because its width must be bounded by the parent.
            int maxWidth = ConstraintsUtil.hasBoundedWidth(c) ? ConstraintsUtil.maxWidth(c) : measureScope.roundToPx(minSize) * 3;
            int hs = measureScope.roundToPx(horizontalSpacing);
            int vs = measureScope.roundToPx(verticalSpacing);
            int min = Math.max(1, measureScope.roundToPx(minSize));
            int columns = Math.max(1, (maxWidth + hs) / (min + hs));
            // Every cell gets the rounded-down width and any remainder stays unused. A width of
            // 100 with minSize 30 px and no spacing gives 3 cells of 33 px here, while
            // foundation's GridCells.Adaptive gives the spare pixel to the first cell: 34, 33, 33.
            int cell = Math.max(0, (maxWidth - hs * (columns - 1)) / columns);
            int n = measurables.size();
            final gj1[] placeables = new gj1[n];
            final int[] xs = new int[n];
            final int[] ys = new int[n];
            int y = 0;
            int column = 0;
            int lineHeight = 0;
            int lineStart = 0;
            for (int i = 0; i < n; i++) {
                int span = i < scope.getItemCount() ? scope.spanOf(i, columns) : 1;
                if (column + span > columns) {
                    y += lineHeight + vs;
                    column = 0;
                    lineHeight = 0;
                    lineStart = i;
                }
                int width = cell * span + hs * (span - 1);
                placeables[i] = measurables.get(i).measure(ConstraintsUtil.make(width, width, 0, ConstraintsUtil.INFINITY));
                xs[i] = column * (cell + hs);
                ys[i] = y;
                lineHeight = Math.max(lineHeight, placeables[i].height);
                column += span;
            }
            int height = n == 0 ? 0 : y + lineHeight;
            int width = ConstraintsUtil.constrainWidth(maxWidth, c);
            return measureScope.layout(width, ConstraintsUtil.constrainHeight(height, c), null, (Task) s -> {
                for (int i = 0; i < placeables.length; i++) {
                    Placement.placeRelative((Placement) s, placeables[i], xs[i], ys[i]);
                }
                return Unit.INSTANCE;
            });
        }
    }

    /** The scrolling node of a lazy layout; its first children are the items, in order. */
    public static final class Node extends LayoutTreeNode {
        ListState state;
        boolean vertical = true;
        int count;

        public Node(Context context) {
            super(context);
        }

        void attach(ListState state, boolean vertical, int count) {
            if (this.state != null && this.state != state && this.state.node == this) {
                this.state.node = null;
            }
            this.state = state;
            this.vertical = vertical;
            this.count = count;
            state.node = this;
            state.vertical = vertical;
            state.itemCount = count;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // As in Compose, the first visible item keeps its place when the items resize.
            if (state != null && state.node == this && state.pendingIndex < 0) {
                state.pendingIndex = state.getFirstVisibleItemIndex();
                state.pendingOffset = state.getFirstVisibleItemScrollOffset();
            }
            super.onLayout(changed, l, t, r, b);
            applyPendingScroll();
            report();
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            report();
        }

        private int maxScroll() {
            int items = Math.min(count, getChildCount());
            if (items == 0) {
                return 0;
            }
            int end = 0;
            for (int i = 0; i < items; i++) {
                View child = getChildAt(i);
                end = Math.max(end, vertical ? child.getBottom() : child.getRight());
            }
            end += vertical ? getPaddingBottom() : getPaddingRight();
            return Math.max(0, end - (vertical ? getHeight() : getWidth()));
        }

        private void scrollToPosition(int position) {
            int p = Math.max(0, Math.min(position, maxScroll()));
            if (vertical) {
                scrollTo(getScrollX(), p);
            } else {
                scrollTo(p, getScrollY());
            }
        }

        /** Scrolls by delta px (clamped); returns what was scrolled. */
        float scrollByDelta(int delta) {
            int before = vertical ? getScrollY() : getScrollX();
            scrollToPosition(before + delta);
            return (vertical ? getScrollY() : getScrollX()) - before;
        }

        void applyPendingScroll() {
            if (state == null || state.pendingIndex < 0 || getWidth() == 0 && getHeight() == 0) {
                return;
            }
            int items = Math.min(count, getChildCount());
            if (items == 0) {
                return;
            }
            View child = getChildAt(Math.min(state.pendingIndex, items - 1));
            int start = vertical ? child.getTop() - getPaddingTop() : child.getLeft() - getPaddingLeft();
            int offset = state.pendingOffset;
            state.pendingIndex = -1;
            scrollToPosition(start + offset);
        }

        private void report() {
            if (state == null || state.node != this) {
                return;
            }
            int scroll = vertical ? getScrollY() : getScrollX();
            int viewportStart = scroll + (vertical ? getPaddingTop() : getPaddingLeft());
            int items = Math.min(count, getChildCount());
            for (int i = 0; i < items; i++) {
                View child = getChildAt(i);
                int start = vertical ? child.getTop() : child.getLeft();
                int end = vertical ? child.getBottom() : child.getRight();
                if (end > viewportStart) {
                    state.update(i, Math.max(0, viewportStart - start));
                    return;
                }
            }
            state.update(0, 0);
        }
    }
}
