// Stand-in for Material3 ScaffoldLayout's measure policy: the top bar at the top, the bottom bar at the
// bottom, the body between them (so its padding is zero), the snackbar centred above the bottom bar and
// the floating action button at the end above it (centred for fabPosition 1). It is Slotted (see
// LayoutCalls): each slot, a (composer, changed) function, is composed in a box node of its own.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class GroupMeasureLambda implements Function2<Object, Object, Object>, LayoutCalls.Slotted {
    private static final int SLOT_KEY = 0x7e7e0c01;
    public final GroupSpec insets;
    public final Object topBar;
    public final Object snackbar;
    public final Object fab;
    public final int fabPosition;
    public final Object bottomBar;
    public final MeasureCache cache;
    public final Object body;

    public GroupMeasureLambda(GroupSpec insets, Object topBar, Object snackbar, Object fab, int fabPosition, Object bottomBar,
            MeasureCache cache, Object body) {
        this.insets = insets;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.bottomBar = bottomBar;
        this.cache = cache;
        this.body = body;
    }

    @Override
    public void composeSlots(Composer composer) {
        Object[] slots = {topBar, body, snackbar, fab, bottomBar};
        for (int i = 0; i < slots.length; i++) {
            composer.startReplaceGroup(SLOT_KEY + i);
            LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY, BoxMeasurePolicy.DEFAULT, ModifierCompanion.INSTANCE);
            if (slots[i] != null) {
                ((Function2) slots[i]).invoke(composer, 0);
            }
            composer.endGroup(true);
            composer.endGroup(false);
        }
    }

    @Override
    public LayoutTreeNode.Policy slotPolicy() {
        // Every position but 1 puts the FAB at the end, so Material3's FabPosition.Start (0) lands
        // at the end here too.
        return fabPosition == 1 ? Layout.CENTER_FAB : Layout.END_FAB;
    }

    /** Measuring happens in the node (slotPolicy); called as a plain function it lays out nothing. */
    @Override
    public Object invoke(Object scope, Object constraints) {
        return new LayoutResult(0, 0, null, (Task) s -> Unit.INSTANCE);
    }

    /** The scaffold layout over the five slot nodes: top bar, body, snackbar, fab, bottom bar. */
    static final class Layout implements LayoutTreeNode.Policy {
        static final Layout END_FAB = new Layout(false);
        static final Layout CENTER_FAB = new Layout(true);
        final boolean centerFab;

        Layout(boolean centerFab) {
            this.centerFab = centerFab;
        }

        @Override
        public LayoutResult measure(MeasureContext scope, List<MeasurableItem> measurables, long c) {
            if (measurables.size() < 5) {
                return BoxMeasurePolicy.DEFAULT.measure(scope, measurables, c);
            }
            int maxW = ConstraintsUtil.maxWidth(c);
            int maxH = ConstraintsUtil.maxHeight(c);
            long loose = ConstraintsUtil.make(0, maxW, 0, maxH);
            final gj1 top = measurables.get(0).measure(loose);
            final gj1 bottom = measurables.get(4).measure(loose);
            final gj1 snack = measurables.get(2).measure(loose);
            final gj1 fab = measurables.get(3).measure(loose);
            int bodyMaxH = maxH == ConstraintsUtil.INFINITY ? maxH : Math.max(0, maxH - top.height - bottom.height);
            int bodyMinW = maxW == ConstraintsUtil.INFINITY ? 0 : maxW;
            int bodyMinH = bodyMaxH == ConstraintsUtil.INFINITY ? 0 : bodyMaxH;
            final gj1 body = measurables.get(1).measure(ConstraintsUtil.make(bodyMinW, maxW, bodyMinH, bodyMaxH));
            final int width = maxW == ConstraintsUtil.INFINITY
                    ? Math.max(Math.max(top.width, bottom.width), body.width) : maxW;
            final int height = maxH == ConstraintsUtil.INFINITY ? top.height + body.height + bottom.height : maxH;
            final int margin = scope.roundToPx(16.0F);
            return scope.layout(width, height, null, (Task) s -> {
                Placement p = (Placement) s;
                Placement.placeRelative(p, body, 0, top.height);
                Placement.placeRelative(p, top, 0, 0);
                Placement.placeRelative(p, bottom, 0, height - bottom.height);
                int above = height - bottom.height;
                // The snackbar sits just above the bottom bar even when a FAB is shown, so the two
                // can overlap; Material3's ScaffoldLayout lifts the snackbar above the FAB.
                Placement.placeRelative(p, snack, (width - snack.width) / 2, above - snack.height);
                int fabX = centerFab ? (width - fab.width) / 2 : width - fab.width - margin;
                Placement.placeRelative(p, fab, fabX, above - fab.height - margin);
                return Unit.INSTANCE;
            });
        }
    }
}
