// Stand-in for Compose's PaddingElement(start, top, end, bottom, rtlAware, inspector). Before any
// background or click in the chain it is a measure step (space outside the view); after one it becomes
// the view's own padding (see Modifier.applyTo).
package unnamed;

public final class PaddingParams extends Modifier.Element implements MeasuringNode {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    /**
     * Unlike Compose, whose PaddingElement throws IllegalArgumentException for negative padding,
     * this stub takes any values without a check, and it drops the inspector argument.
     */
    public PaddingParams(float start, float top, float end, float bottom, boolean rtlAware, int inspector) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    public PaddingParams(float start, float top, float end, float bottom, boolean rtlAware) {
        this(start, top, end, bottom, rtlAware, 0);
    }

    @Override
    public LayoutResult measure(MeasureContext scope, MeasurableItem measurable, long c) {
        final int s = scope.roundToPx(start), t = scope.roundToPx(top);
        int horizontal = s + scope.roundToPx(end);
        int vertical = t + scope.roundToPx(bottom);
        final gj1 p = measurable.measure(ConstraintsUtil.offset(-horizontal, -vertical, c));
        int w = ConstraintsUtil.constrainWidth(p.width + horizontal, c);
        int h = ConstraintsUtil.constrainHeight(p.height + vertical, c);
        return scope.layout(w, h, null, (Task) o -> {
            if (rtlAware) {
                Placement.placeRelative((Placement) o, p, s, t);
            } else {
                Placement.place((Placement) o, p, s, t);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingParams)) {
            return false;
        }
        PaddingParams p = (PaddingParams) other;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom && p.rtlAware == rtlAware;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}
