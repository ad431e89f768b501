// Stand-in for Compose's size modifiers (fillMaxSize/Width/Height, width, height, size, aspectRatio).
// Sizes are in dp.
package unnamed;

public final class SizeModifiers {
    public static final FillModifier fillMaxSize = new FillModifier(FillModifier.BOTH, 1.0F);
    public static final FillModifier fillMaxWidth = new FillModifier(FillModifier.WIDTH, 1.0F);
    public static final FillModifier fillMaxHeight = new FillModifier(FillModifier.HEIGHT, 1.0F);
    public static final FillModifier fillSize = fillMaxSize;
    public static final FillModifier fillWidth = fillMaxWidth;
    public static final FillModifier FILL_WIDTH = fillMaxWidth;

    private SizeModifiers() {
    }

    public static i51 width(Modifier modifier, float width) {
        return modifier.then(new Size(width, Float.NaN));
    }

    public static i51 height(Modifier modifier, float height) {
        return modifier.then(new Size(Float.NaN, height));
    }

    public static i51 size(Modifier modifier, float width, float height) {
        return modifier.then(new Size(width, height));
    }

    public static i51 size(Modifier modifier, float size) {
        return modifier.then(new Size(size, size));
    }

    public static i51 fill(Modifier modifier, int direction, float fraction) {
        return modifier.then(new FillModifier(direction, fraction));
    }

    public static i51 aspectRatio(Modifier modifier, float ratio) {
        return modifier.then(new AspectRatio(ratio));
    }

    /** Compose's SizeElement: preferred width and/or height (NaN = not set), kept within the incoming constraints. */
    public static final class Size extends Modifier.Element implements MeasuringNode {
        public final float width;
        public final float height;

        public Size(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void apply(Modifier.Applied a) {
            if (!Float.isNaN(width)) {
                a.fixedWidth = Math.round(width);
            }
            if (!Float.isNaN(height)) {
                a.fixedHeight = Math.round(height);
            }
        }

        @Override
        public LayoutResult measure(MeasureContext scope, MeasurableItem measurable, long c) {
            int minW = ConstraintsUtil.minWidth(c), maxW = ConstraintsUtil.maxWidth(c);
            int minH = ConstraintsUtil.minHeight(c), maxH = ConstraintsUtil.maxHeight(c);
            if (!Float.isNaN(width)) {
                minW = maxW = ConstraintsUtil.constrainWidth(scope.roundToPx(width), c);
            }
            if (!Float.isNaN(height)) {
                minH = maxH = ConstraintsUtil.constrainHeight(scope.roundToPx(height), c);
            }
            final gj1 p = measurable.measure(ConstraintsUtil.make(minW, maxW, minH, maxH));
            return scope.layout(p.width, p.height, null, (Task) s -> {
                Placement.place((Placement) s, p, 0, 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Size && Float.compare(((Size) other).width, width) == 0
                    && Float.compare(((Size) other).height, height) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(width) * 31 + Float.hashCode(height);
        }
    }

    /** Compose's AspectRatioElement: width / height = ratio, taking the largest size that fits. */
    public static final class AspectRatio extends Modifier.Element implements MeasuringNode {
        public final float ratio;

        /**
         * Nothing checks ratio here, unlike Compose's aspectRatio, which throws for a ratio that
         * is not above zero.
         */
        public AspectRatio(float ratio) {
            this.ratio = ratio;
        }

        @Override
        public LayoutResult measure(MeasureContext scope, MeasurableItem measurable, long c) {
            int w, h;
            if (ConstraintsUtil.hasBoundedWidth(c)) {
                w = ConstraintsUtil.maxWidth(c);
                h = Math.round(w / ratio);
                if (ConstraintsUtil.hasBoundedHeight(c) && h > ConstraintsUtil.maxHeight(c)) {
                    h = ConstraintsUtil.maxHeight(c);
                    w = Math.round(h * ratio);
                }
            } else if (ConstraintsUtil.hasBoundedHeight(c)) {
                h = ConstraintsUtil.maxHeight(c);
                w = Math.round(h * ratio);
            } else {
                w = ConstraintsUtil.minWidth(c);
                h = Math.round(w / ratio);
            }
            w = ConstraintsUtil.constrainWidth(w, c);
            h = ConstraintsUtil.constrainHeight(h, c);
            final gj1 p = measurable.measure(ConstraintsUtil.fixed(w, h));
            return scope.layout(p.width, p.height, null, (Task) s -> {
                Placement.place((Placement) s, p, 0, 0);
                return Unit.INSTANCE;
            });
        }
    }
}
