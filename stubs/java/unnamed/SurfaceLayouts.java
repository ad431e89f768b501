// Stand-in for Material3's Surface (and Card) as CommonUtils.kt calls it: a box node filled with the
// container colour in its shape, whose content gets the content colour. Also the modifier elements the
// components share: a shaped fill with an optional border, and a minimum size. Also PullToRefreshBox.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SurfaceLayouts {
    private static final int SURFACE_KEY = 0x7e7e0101;
    private static final int CARD_KEY = 0x7e7e0102;
    private static final int REFRESH_KEY = 0x7e7e0103;

    private SurfaceLayouts() {
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content); defaults
     * bits: 1 shape, 2 color (surface), 3 contentColor (for the colour). content is (composer, changed).
     */
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(SURFACE_KEY);
        ColorPalette colors = ThemeAccess.colors(composer);
        long container = (defaults & 4) != 0 ? colors.surface : color;
        final long onColor = (defaults & 8) != 0 || !ColorValue.isSpecified(contentColor) ? colors.contentColorFor(container) : contentColor;
        Modifier m = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        Object s = (defaults & 2) != 0 ? null : shape;
        // tonalElevation and shadowElevation are ignored here, while Material3's Surface tints a
        // surface-coloured container by its tonal elevation and draws a shadow of shadowElevation.
        LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY, BoxPolicies.boxPolicy(LayoutDefaults.topStart, true),
                m.then(new Shaped(container, s, 0.0F, 0L)));
        if (content != null) {
            ThemeAccess.withContent(composer, onColor, null, () -> ((Function2) content).invoke(composer, 0));
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * A Card: a column on the surface-container colour with rounded corners, clickable when onClick
     * (a kotlin Function0) is not null. content is (ColumnScope, composer, changed).
     */
    public static void card(Modifier modifier, Object onClick, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(CARD_KEY);
        ColorPalette colors = ThemeAccess.colors(composer);
        Modifier m = (modifier != null ? modifier : ModifierCompanion.INSTANCE)
                .then(new Shaped(colors.surfaceContainerHigh, ShapeRole.CornerMedium.shape, 0.0F, 0L));
        if (onClick != null) {
            m = ClickModifiers.clickable(m, onClick);
        }
        LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY,
                ColumnPolicies.columnPolicy(UiHelpers.topArrangement, LayoutDefaults.start, composer, 0), m);
        if (content != null) {
            ThemeAccess.withContent(composer, colors.onSurface, null, () -> ((Function3) content).invoke(Buttons.SCOPE, composer, 0));
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * PullToRefreshBox(isRefreshing, onRefresh, modifier, content): a box with the content, a
     * (BoxScope, composer, changed) function, and while refreshing a progress indicator at the top. A
     * long press on the box (where the content does not take it) asks for a refresh (onRefresh, a kotlin
     * Function0), in place of the pull gesture.
     */
    public static void refreshBox(boolean isRefreshing, Object onRefresh, Modifier modifier, Object content, Composer composer) {
        composer.startReplaceGroup(REFRESH_KEY);
        Modifier m = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        if (onRefresh != null && !isRefreshing) {
            m = m.then(new ClickModifiers.Click(true, null, onRefresh));
        }
        LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY, BoxPolicies.boxPolicy(LayoutDefaults.topStart, false), m);
        if (content != null) {
            ((Function3) content).invoke(Buttons.SCOPE, composer, 0);
        }
        composer.startReplaceGroup(isRefreshing ? 1 : 2);
        if (isRefreshing) {
            ProgressIndicators.circular(Paddings.padding(AlignModifiers.align(LayoutDefaults.topCenter), 16.0F), 0L, 0.0F, 0L, 0, 0.0F,
                    composer, 0, 62);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** The corner radius (dp) a shape asks for, for a view background. */
    static float cornerDp(Object shape) {
        if (shape instanceof Shape.Rounded) {
            Shape.Rounded r = (Shape.Rounded) shape;
            // Any percent shape becomes a 1000 dp radius, which GradientDrawable clamps to fully
            // rounded ends, whereas Compose's RoundedCornerShape(percent) makes each corner that
            // percent of the shorter side.
            return r.percent >= 0 ? 1000.0F : r.radiusDp;
        }
        if (shape instanceof ShapeRole) {
            return cornerDp(((ShapeRole) shape).shape);
        }
        return 0.0F;
    }

    /** A view background: a colour (may be transparent) in a shape, with an optional border. */
    public static final class Shaped extends Modifier.Element {
        public final long color;
        public final Object shape;
        public final float borderWidth;
        public final long borderColor;

        public Shaped(long color, Object shape, float borderWidth, long borderColor) {
            this.color = color;
            this.shape = shape;
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        @Override
        public void apply(Modifier.Applied a) {
            a.drawn = true;
        }

        @Override
        public void applyTo(View view, Modifier.Applied a) {
            float density = view.getResources().getDisplayMetrics().density;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(cornerDp(shape) * density);
            drawable.setColor(ColorValue.toArgb(color));
            if (borderWidth > 0.0F) {
                drawable.setStroke(Math.max(1, Math.round(borderWidth * density)), ColorValue.toArgb(borderColor));
            }
            view.setBackground(drawable);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Shaped && ((Shaped) o).color == color && java.util.Objects.equals(((Shaped) o).shape, shape)
                    && ((Shaped) o).borderWidth == borderWidth && ((Shaped) o).borderColor == borderColor;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + Float.hashCode(borderWidth);
        }
    }

    /** Compose's defaultMinSize: the content is measured at least this big (dp). */
    public static final class AtLeast extends Modifier.Element implements MeasuringNode {
        public final float minWidth;
        public final float minHeight;

        public AtLeast(float minWidth, float minHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
        }

        @Override
        public LayoutResult measure(MeasureContext scope, MeasurableItem measurable, long c) {
            int maxW = ConstraintsUtil.maxWidth(c), maxH = ConstraintsUtil.maxHeight(c);
            // Compose's defaultMinSize raises the minimum only when the incoming minimum is 0;
            // here a larger requested minimum also replaces a nonzero one, e.g. incoming 10 px and
            // requested 40 px gives 40, where Compose keeps 10.
            int minW = Math.min(maxW, Math.max(ConstraintsUtil.minWidth(c), scope.roundToPx(minWidth)));
            int minH = Math.min(maxH, Math.max(ConstraintsUtil.minHeight(c), scope.roundToPx(minHeight)));
            final gj1 p = measurable.measure(ConstraintsUtil.make(minW, maxW, minH, maxH));
            return scope.layout(p.width, p.height, null, (Task) s -> {
                Placement.place((Placement) s, p, 0, 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof AtLeast && ((AtLeast) o).minWidth == minWidth && ((AtLeast) o).minHeight == minHeight;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight);
        }
    }
}
