// Stand-in for Compose's Box measure policy: children stacked, each placed by its align modifier or the
// box's alignment; the box is as large as its largest child.
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements LayoutTreeNode.Policy {
    public static final BoxMeasurePolicy DEFAULT = new BoxMeasurePolicy(LayoutDefaults.topStart, false);

    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public LayoutResult measure(MeasureContext scope, List<MeasurableItem> measurables, long c) {
        long childC = propagateMinConstraints ? c : ConstraintsUtil.withoutMinimum(c);
        int n = measurables.size();
        final gj1[] placeables = new gj1[n];
        final Object[] aligns = new Object[n];
        int w = ConstraintsUtil.minWidth(c);
        int h = ConstraintsUtil.minHeight(c);
        for (int i = 0; i < n; i++) {
            // Every child is measured the same way here, unlike Compose's Box, which measures
            // matchParentSize children last at the box's final size.
            placeables[i] = measurables.get(i).measure(childC);
            Object data = measurables.get(i).getParentData();
            aligns[i] = data instanceof Modifier.Applied ? ((Modifier.Applied) data).boxAlign : null;
            w = Math.max(w, placeables[i].width);
            h = Math.max(h, placeables[i].height);
        }
        final int width = ConstraintsUtil.constrainWidth(w, c);
        final int height = ConstraintsUtil.constrainHeight(h, c);
        final LayoutDirection direction = scope.getLayoutDirection();
        return scope.layout(width, height, null, (Task) o -> {
            for (int i = 0; i < placeables.length; i++) {
                Alignment align = aligns[i] instanceof Alignment ? (Alignment) aligns[i] : alignment;
                long offset = align.align((long) placeables[i].width << 32 | placeables[i].height & 0xFFFFFFFFL,
                        (long) width << 32 | height & 0xFFFFFFFFL, direction);
                Placement.place((Placement) o, placeables[i], (int) (offset >> 32), (int) offset);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment.equals(alignment)
                && ((BoxMeasurePolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 2 + (propagateMinConstraints ? 1 : 0);
    }
}
