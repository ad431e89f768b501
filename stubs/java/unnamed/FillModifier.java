// Stand-in for Compose's FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize): on each filled
// bounded axis the content is measured at fraction * the maximum.
package unnamed;

public final class FillModifier extends Modifier.Element implements MeasuringNode {
    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;
    public static final int BOTH = 2;

    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public void apply(Modifier.Applied a) {
        if (direction != HEIGHT) {
            a.fillWidth = true;
        }
        if (direction != WIDTH) {
            a.fillHeight = true;
        }
    }

    @Override
    public LayoutResult measure(MeasureContext scope, MeasurableItem measurable, long c) {
        int minW = ConstraintsUtil.minWidth(c), maxW = ConstraintsUtil.maxWidth(c);
        int minH = ConstraintsUtil.minHeight(c), maxH = ConstraintsUtil.maxHeight(c);
        if (direction != HEIGHT && maxW != ConstraintsUtil.INFINITY) {
            minW = maxW = Math.max(minW, Math.min(maxW, Math.round(maxW * fraction)));
        }
        if (direction != WIDTH && maxH != ConstraintsUtil.INFINITY) {
            minH = maxH = Math.max(minH, Math.min(maxH, Math.round(maxH * fraction)));
        }
        final gj1 p = measurable.measure(ConstraintsUtil.make(minW, maxW, minH, maxH));
        return scope.layout(p.width, p.height, null, (Task) s -> {
            Placement.place((Placement) s, p, 0, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).direction == direction
                && ((FillModifier) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
