// Stand-in for Compose's LayoutNode as an android ViewGroup. It measures and places its child views
// with its measure policy (a LayoutTreeNode.Policy: Box, Row, Column ...), over Compose's measure API:
// each child is a MeasurableItem whose measure(constraints) runs the child's modifier steps and then
// View.measure, and returns a Placeable; placing it records the position onLayout applies.
// FACTORY (also NodeFactories.layoutNode, LayoutNodes.FACTORY, nu0.U) makes one in the context of the
// composition being run.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LayoutTreeNode extends ViewGroup {
    public static final NodeFactory FACTORY = new NodeFactory();
    private static final long NO_CONSTRAINTS = -1L;

    /** How a layout node measures its children. */
    public interface Policy {
        /**
         * Unlike Compose's MeasurePolicy, this interface has no intrinsic width or height
         * measurements, so a policy here can only measure its children.
         */
        LayoutResult measure(MeasureContext scope, List<MeasurableItem> measurables, long constraints);
    }

    public Object measurePolicy;
    public Object localMap;
    public int compositeKeyHash;
    public Object modifier = ModifierCompanion.INSTANCE;
    public final NodeChain nodes = new NodeChain();
    public final MeasureState measureState = new MeasureState();

    /** Constraints the parent node measures this with (a MeasureSpec cannot carry a minimum below a maximum). */
    long pendingConstraints = NO_CONSTRAINTS;
    private LayoutResult lastResult;
    private int contentWidth;
    /** Offset of the content when this node runs its own modifier steps. */
    private int contentX;
    private int contentY;
    private int contentHeight;
    private float lastTouchX;
    private float lastTouchY;
    private boolean dragging;

    public LayoutTreeNode(Context context) {
        super(context);
        nodes.outerCoordinator = new LayoutNodeCoords(this);
    }

    /**
     * Opens a node in the composition: the factory (a kotlin Function0 returning a View) makes it on the
     * first pass, later passes reuse it; then the measure policy (when not null) and the modifier are
     * set. Emit the children, then close it with composer.endGroup(true). Returns the node view.
     */
    public static View open(Composer composer, Object factory, Object policy, Object modifier) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        if (policy != null) {
            composer.applyNodeProperty(NodeSetter.SET_MEASURE_POLICY, policy);
        }
        composer.applyNodeProperty(NodeSetter.SET_MODIFIER, modifier != null ? modifier : ModifierCompanion.INSTANCE);
        return composer.currentNode();
    }

    /** The context new nodes are made in: that of the composition being run. */
    public static Context currentContext() {
        Composer composer = Composer.current();
        if (composer != null && composer.context != null) {
            return composer.context;
        }
        throw new IllegalStateException("no composition is running");
    }

    /** The parent layout node, or null. */
    public LayoutTreeNode parent() {
        return getParent() instanceof LayoutTreeNode ? (LayoutTreeNode) getParent() : null;
    }

    // The snapshot observer's invalidations (OpcodeDispatcher cases 7 to 13): remeasure and relayout
    // both come down to a View layout request; semantics are the views' own accessibility.

    /** isValidOwnerScope: the node is still in a window. */
    public boolean isValidOwnerScope() {
        return isAttachedToWindow();
    }

    /** requestLookaheadRemeasure(forceRequest) with its defaults mask. */
    public static void requestLookaheadRemeasure(LayoutTreeNode node, boolean forceRequest, int defaults) {
        // Lookahead is not told apart from the main pass in this stub: forceRequest and defaults
        // are ignored and the call only requests a View layout, unlike Compose, which records a
        // separate lookahead remeasure request on the node.
        node.requestLayout();
    }

    /** requestRemeasure(forceRequest) with its defaults mask. */
    public static void requestRemeasure(LayoutTreeNode node, boolean forceRequest, int defaults) {
        // forceRequest and the defaults mask are ignored in this stub, and every remeasure becomes
        // a plain View layout request, unlike Compose, which passes forceRequest on to its owner's
        // measure request.
        node.requestLayout();
    }

    /** invalidateSemantics: the views report their own accessibility changes. */
    public void invalidateSemantics() {
    }

    /** requestRelayout(forceRequest). */
    public void requestRelayout(boolean forceRequest) {
        requestLayout();
    }

    /** requestLookaheadRelayout(forceRequest). */
    public void requestLookaheadRelayout(boolean forceRequest) {
        requestLayout();
    }

    /** A failure while updating a layer of this node: rethrown. */
    public void reportError(Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }

    public void setMeasurePolicy(Object policy) {
        if (policy == null ? measurePolicy != null : !policy.equals(measurePolicy)) {
            measurePolicy = policy;
            requestLayout();
        }
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
        Modifier.applyTo(this, modifier);
    }

    // ---- measuring

    final MeasureContext scope() {
        final float density = getResources().getDisplayMetrics().density;
        final float fontScale = getResources().getConfiguration().fontScale;
        final LayoutDirectionValue direction = LayoutDirection.of(this);
        return new Scope(density, fontScale, direction);
    }

    /** The measure scope of a node: the view's density and layout direction. */
    static final class Scope implements MeasureContext {
        final float density;
        final float fontScale;
        final LayoutDirectionValue direction;

        Scope(float density, float fontScale, LayoutDirectionValue direction) {
            this.density = density;
            this.fontScale = fontScale;
            this.direction = direction;
        }

        @Override
        public float getDensity() {
            return density;
        }

        @Override
        public float getFontScale() {
            return fontScale;
        }

        @Override
        public LayoutDirectionValue getLayoutDirection() {
            return direction;
        }
    }

    /** The children (not GONE) as measurables. */
    List<MeasurableItem> measurables(MeasureContext scope) {
        List<MeasurableItem> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                list.add(new ChildMeasurable(child, 0, scope));
            }
        }
        return list;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long c = pendingConstraints != NO_CONSTRAINTS ? pendingConstraints
                : ConstraintsUtil.fromSpecs(widthMeasureSpec, heightMeasureSpec);
        pendingConstraints = NO_CONSTRAINTS;
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        long inner = ConstraintsUtil.offset(-padH, -padV, c);
        Modifier.Applied self = Modifier.appliedOf(this);
        if (self != null && self.scrollVertical) {
            inner = ConstraintsUtil.make(ConstraintsUtil.minWidth(inner), ConstraintsUtil.maxWidth(inner), 0, ConstraintsUtil.INFINITY);
        } else if (self != null && self.scrollHorizontal) {
            inner = ConstraintsUtil.make(0, ConstraintsUtil.INFINITY, ConstraintsUtil.minHeight(inner), ConstraintsUtil.maxHeight(inner));
        }
        MeasureContext scope = scope();
        contentX = 0;
        contentY = 0;
        if (self != null && !self.steps.isEmpty() && !(getParent() instanceof LayoutTreeNode)) {
            // A parent that is not a layout node does not run this node's modifier steps: run them
            // here, around the policy, and keep the offset they give the content.
            gj1 outer = new SelfMeasurable(0, scope).measure(c);
            outer.placeAt(0, 0);
            setMeasuredDimension(ConstraintsUtil.constrainWidth(outer.width, c), ConstraintsUtil.constrainHeight(outer.height, c));
            return;
        }
        LayoutResult result = measurePolicy(scope, inner);
        contentWidth = result.width + padH;
        contentHeight = result.height + padV;
        setMeasuredDimension(ConstraintsUtil.constrainWidth(contentWidth, c), ConstraintsUtil.constrainHeight(contentHeight, c));
    }

    private LayoutResult measurePolicy(MeasureContext scope, long inner) {
        // A measure policy that is not a LayoutTreeNode.Policy is replaced here by the default box
        // policy, while a Compose LayoutNode always measures with the MeasurePolicy it was given.
        Policy policy = measurePolicy instanceof Policy ? (Policy) measurePolicy : BoxMeasurePolicy.DEFAULT;
        LayoutResult result = policy.measure(scope, measurables(scope), inner);
        lastResult = result;
        return result;
    }

    /** This node's own modifier steps from step on, the policy innermost. */
    final class SelfMeasurable implements MeasurableItem {
        final int step;
        final MeasureContext scope;

        SelfMeasurable(int step, MeasureContext scope) {
            this.step = step;
            this.scope = scope;
        }

        @Override
        public gj1 measure(long c) {
            Modifier.Applied a = Modifier.appliedOf(LayoutTreeNode.this);
            if (a != null && step < a.steps.size()) {
                return new ResultPlaceable(a.steps.get(step).measure(scope, new SelfMeasurable(step + 1, scope), c), scope);
            }
            int padH = getPaddingLeft() + getPaddingRight();
            int padV = getPaddingTop() + getPaddingBottom();
            Modifier.Applied self = Modifier.appliedOf(LayoutTreeNode.this);
            long inner = ConstraintsUtil.offset(-padH, -padV, c);
            if (self != null && self.scrollVertical) {
                inner = ConstraintsUtil.make(ConstraintsUtil.minWidth(inner), ConstraintsUtil.maxWidth(inner), 0, ConstraintsUtil.INFINITY);
            } else if (self != null && self.scrollHorizontal) {
                inner = ConstraintsUtil.make(0, ConstraintsUtil.INFINITY, ConstraintsUtil.minHeight(inner), ConstraintsUtil.maxHeight(inner));
            }
            LayoutResult result = measurePolicy(scope, inner);
            contentWidth = result.width + padH;
            contentHeight = result.height + padV;
            gj1 content = new gj1() {
                @Override
                public void placeAt(int x, int y) {
                    contentX = x;
                    contentY = y;
                }
            };
            content.width = ConstraintsUtil.constrainWidth(contentWidth, c);
            content.height = ConstraintsUtil.constrainHeight(contentHeight, c);
            return content;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            Modifier.Applied a = Modifier.appliedOf(getChildAt(i));
            if (a != null) {
                a.placed = false;
            }
        }
        if (lastResult != null) {
            MeasureContext scope = scope();
            lastResult.placeChildren(new fj1(contentX + getPaddingLeft(), contentY + getPaddingTop(), lastResult.width,
                    scope.getLayoutDirection(), scope));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Modifier.Applied a = Modifier.appliedOf(child);
            if (a != null && a.placed) {
                child.layout(a.x, a.y, a.x + a.w, a.y + a.h);
            } else {
                child.layout(0, 0, 0, 0);
            }
        }
        clampScroll();
    }

    /** A child view behind its modifier steps, from step on. */
    static final class ChildMeasurable implements MeasurableItem {
        final View view;
        final int step;
        final MeasureContext scope;

        ChildMeasurable(View view, int step, MeasureContext scope) {
            this.view = view;
            this.step = step;
            this.scope = scope;
        }

        @Override
        public Object getParentData() {
            return Modifier.appliedOf(view);
        }

        @Override
        public gj1 measure(long constraints) {
            Modifier.Applied a = Modifier.appliedOf(view);
            if (a != null && step < a.steps.size()) {
                LayoutResult result = a.steps.get(step).measure(scope, new ChildMeasurable(view, step + 1, scope), constraints);
                return new ResultPlaceable(result, scope);
            }
            return measureView(view, constraints);
        }
    }

    /** Measures a view within the constraints; the size is kept inside them. */
    static gj1 measureView(View view, long c) {
        int minW = ConstraintsUtil.minWidth(c), maxW = ConstraintsUtil.maxWidth(c);
        int minH = ConstraintsUtil.minHeight(c), maxH = ConstraintsUtil.maxHeight(c);
        if (view instanceof LayoutTreeNode) {
            ((LayoutTreeNode) view).pendingConstraints = c;
        }
        view.measure(ConstraintsUtil.spec(minW, maxW), ConstraintsUtil.spec(minH, maxH));
        if (view instanceof LayoutTreeNode) {
            ((LayoutTreeNode) view).pendingConstraints = NO_CONSTRAINTS;
        }
        int w = ConstraintsUtil.constrainWidth(view.getMeasuredWidth(), c);
        int h = ConstraintsUtil.constrainHeight(view.getMeasuredHeight(), c);
        if (w != view.getMeasuredWidth() || h != view.getMeasuredHeight()) {
            if (view instanceof LayoutTreeNode) {
                ((LayoutTreeNode) view).pendingConstraints = ConstraintsUtil.fixed(w, h);
            }
            view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            if (view instanceof LayoutTreeNode) {
                ((LayoutTreeNode) view).pendingConstraints = NO_CONSTRAINTS;
            }
        }
        return new ViewPlaceable(view, w, h);
    }

    /** The innermost placeable: placing it records where the parent lays the view out. */
    static final class ViewPlaceable extends gj1 {
        final View view;

        ViewPlaceable(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }

        @Override
        public void placeAt(int x, int y) {
            Modifier.Applied a = Modifier.appliedOf(view);
            if (a == null) {
                a = new Modifier.Applied(Modifier.densityOf(view));
                view.setTag(Modifier.TAG_KEY, a);
            }
            a.placed = true;
            a.x = x;
            a.y = y;
            a.w = width;
            a.h = height;
        }
    }

    /** The placeable of a modifier step: placing it runs the step's placement block from there. */
    static final class ResultPlaceable extends gj1 {
        final LayoutResult result;
        final MeasureContext scope;

        ResultPlaceable(LayoutResult result, MeasureContext scope) {
            this.result = result;
            this.scope = scope;
            this.width = result.width;
            this.height = result.height;
        }

        @Override
        public void placeAt(int x, int y) {
            result.placeChildren(new fj1(x, y, result.width, scope.getLayoutDirection(), scope));
        }
    }

    // ---- row and column

    /**
     * Measures children in a row (or a column): unweighted children first with what is left of the
     * main axis, then weighted ones share the remaining space; arrangement places them along the main
     * axis, alignment (or a child's align modifier) across it.
     */
    static LayoutResult measureLinear(MeasureContext scope, List<MeasurableItem> measurables, long c, boolean row,
            HorizontalArrangement horizontalArrangement, TopArrangement verticalArrangement,
            HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment) {
        int n = measurables.size();
        int mainMin = row ? ConstraintsUtil.minWidth(c) : ConstraintsUtil.minHeight(c);
        int mainMax = row ? ConstraintsUtil.maxWidth(c) : ConstraintsUtil.maxHeight(c);
        int crossMin = row ? ConstraintsUtil.minHeight(c) : ConstraintsUtil.minWidth(c);
        int crossMax = row ? ConstraintsUtil.maxHeight(c) : ConstraintsUtil.maxWidth(c);
        boolean bounded = mainMax != ConstraintsUtil.INFINITY;
        float spacingDp = row ? (horizontalArrangement != null ? horizontalArrangement.getSpacing() : 0.0F)
                : (verticalArrangement != null ? verticalArrangement.getSpacing() : 0.0F);
        int totalSpacing = n > 1 ? scope.roundToPx(spacingDp) * (n - 1) : 0;
        final gj1[] placeables = new gj1[n];
        Modifier.Applied[] data = new Modifier.Applied[n];
        float totalWeight = 0.0F;
        int fixed = 0;
        int cross = 0;
        for (int i = 0; i < n; i++) {
            Object parentData = measurables.get(i).getParentData();
            data[i] = parentData instanceof Modifier.Applied ? (Modifier.Applied) parentData : null;
            if (data[i] != null && data[i].hasWeight()) {
                totalWeight += data[i].weight;
                continue;
            }
            int remaining = bounded ? Math.max(0, mainMax - fixed - totalSpacing) : ConstraintsUtil.INFINITY;
            long childC = row ? ConstraintsUtil.make(0, remaining, 0, crossMax) : ConstraintsUtil.make(0, crossMax, 0, remaining);
            placeables[i] = measurables.get(i).measure(childC);
            fixed += row ? placeables[i].width : placeables[i].height;
            cross = Math.max(cross, row ? placeables[i].height : placeables[i].width);
        }
        int weighted = 0;
        if (totalWeight > 0.0F) {
            int target = bounded ? mainMax : mainMin;
            int remaining = Math.max(0, target - fixed - totalSpacing);
            float left = totalWeight;
            int space = remaining;
            for (int i = 0; i < n; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                float w = data[i].weight;
                int share = left <= w ? space : Math.round(space * (w / left));
                left -= w;
                space -= share;
                int min = data[i].weightFill ? share : 0;
                long childC = row ? ConstraintsUtil.make(min, share, 0, crossMax) : ConstraintsUtil.make(0, crossMax, min, share);
                placeables[i] = measurables.get(i).measure(childC);
                weighted += row ? placeables[i].width : placeables[i].height;
                cross = Math.max(cross, row ? placeables[i].height : placeables[i].width);
            }
        }
        int mainSize = Math.max(fixed + weighted + totalSpacing, mainMin);
        if (bounded) {
            mainSize = Math.min(mainSize, mainMax);
        }
        int crossSize = Math.max(cross, crossMin);
        if (crossMax != ConstraintsUtil.INFINITY) {
            crossSize = Math.min(crossSize, crossMax);
        }
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = row ? placeables[i].width : placeables[i].height;
        }
        final int[] mainPositions = new int[n];
        LayoutDirection direction = scope.getLayoutDirection();
        if (row) {
            (horizontalArrangement != null ? horizontalArrangement : StartArrangement.INSTANCE)
                    .arrangeHorizontally(scope, mainSize, sizes, direction, mainPositions);
        } else {
            (verticalArrangement != null ? verticalArrangement : StartArrangement.INSTANCE)
                    .arrangeVertically(scope, mainSize, sizes, mainPositions);
        }
        final int[] crossPositions = new int[n];
        for (int i = 0; i < n; i++) {
            if (row) {
                Object own = data[i] != null ? data[i].verticalAlign : null;
                VerticalAlignment align = own instanceof VerticalAlignment ? (VerticalAlignment) own : verticalAlignment;
                crossPositions[i] = align != null ? align.align(placeables[i].height, crossSize) : 0;
            } else {
                Object own = data[i] != null ? data[i].horizontalAlign : null;
                HorizontalAlignment align = own instanceof HorizontalAlignment ? (HorizontalAlignment) own : horizontalAlignment;
                crossPositions[i] = align != null ? align.align(placeables[i].width, crossSize, direction) : 0;
            }
        }
        final boolean isRow = row;
        return scope.layout(row ? mainSize : crossSize, row ? crossSize : mainSize, null, (Task) o -> {
            for (int i = 0; i < placeables.length; i++) {
                if (isRow) {
                    Placement.place((Placement) o, placeables[i], mainPositions[i], crossPositions[i]);
                } else {
                    Placement.place((Placement) o, placeables[i], crossPositions[i], mainPositions[i]);
                }
            }
            return Unit.INSTANCE;
        });
    }

    // ---- scrolling (a scroll modifier on this node)

    private int maxScrollX() {
        return Math.max(0, contentWidth - getWidth());
    }

    private int maxScrollY() {
        return Math.max(0, contentHeight - getHeight());
    }

    private void clampScroll() {
        int x = Math.max(0, Math.min(getScrollX(), maxScrollX()));
        int y = Math.max(0, Math.min(getScrollY(), maxScrollY()));
        if (x != getScrollX() || y != getScrollY()) {
            scrollTo(x, y);
        }
    }

    private boolean scrolls() {
        Modifier.Applied a = Modifier.appliedOf(this);
        return a != null && (a.scrollVertical || a.scrollHorizontal);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!scrolls()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - lastTouchX);
                float dy = Math.abs(event.getY() - lastTouchY);
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                Modifier.Applied a = Modifier.appliedOf(this);
                dragging = a.scrollVertical ? dy > slop && dy > dx : dx > slop && dx > dy;
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrolls()) {
            return super.onTouchEvent(event);
        }
        Modifier.Applied a = Modifier.appliedOf(this);
        switch (event.getActionMasked()) {
            // Scrolling in this stub only follows the finger, and releasing it stops at once with
            // no fling, unlike Compose's verticalScroll and horizontalScroll, which fling with
            // their default fling behavior after release.
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = Math.round(lastTouchX - event.getX());
                int dy = Math.round(lastTouchY - event.getY());
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                if (a.scrollVertical) {
                    scrollTo(getScrollX(), Math.max(0, Math.min(getScrollY() + dy, maxScrollY())));
                } else {
                    scrollTo(Math.max(0, Math.min(getScrollX() + dx, maxScrollX())), getScrollY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
