// Stand-in for Compose's Modifier. The files call it Modifier, UiModifier and i51; these form one chain
// (Modifier <- UiModifier <- i51) and every modifier value is an i51, so it fits each name. A modifier is
// an ordered list of elements (outer first). A node applies them to its android View with applyTo:
// click, background, border, alpha, offset and inner padding go on the View; size, fill, outer padding
// and layout lambdas become measure steps; weight and align become parent data for the parent node.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class Modifier {
    /** View tag key under which applyTo keeps the Applied of a view. */
    public static final int TAG_KEY = 0x7e0e0001;

    /** this, then other. */
    public i51 then(Object other) {
        // A non-Modifier argument is ignored here, while Compose's then accepts only a Modifier.
        if (!(other instanceof Modifier) || other instanceof ModifierCompanion) {
            return (i51) this;
        }
        if (this instanceof ModifierCompanion) {
            return (i51) other;
        }
        return new Combined(this, (Modifier) other);
    }

    /** then, as i51 names it. */
    public final i51 c(Object other) {
        return then(other);
    }

    /** Adds the elements of this modifier to out, outer first. */
    public void collect(List<Element> out) {
    }

    public final List<Element> elements() {
        List<Element> out = new ArrayList<>();
        collect(out);
        return out;
    }

    /** Folds the elements outer first: acc = operation(acc, element). */
    public Object foldIn(Object operation, Object initial) {
        Object acc = initial;
        for (Element e : elements()) {
            acc = ((Function2) operation).invoke(acc, e);
        }
        return acc;
    }

    /** True when the predicate (a function of one element) holds for every element. */
    public boolean all(Object predicate) {
        for (Element e : elements()) {
            if (!Boolean.TRUE.equals(((Function1) predicate).invoke(e))) {
                return false;
            }
        }
        return true;
    }

    public boolean any(Object predicate) {
        for (Element e : elements()) {
            if (Boolean.TRUE.equals(((Function1) predicate).invoke(e))) {
                return true;
            }
        }
        return false;
    }

    /** Two modifiers in a row. */
    public static final class Combined extends i51 {
        public final Modifier outer;
        public final Modifier inner;

        public Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void collect(List<Element> out) {
            outer.collect(out);
            inner.collect(out);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && ((Combined) other).outer.equals(outer) && ((Combined) other).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            // Compose's CombinedModifier hashes as outer + 31 * inner, so its hashes differ from
            // these.
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }

    /**
     * One modifier element. apply records what the view needs; node() is the Modifier.Node it stands
     * for, and a node that is a MeasuringNode becomes a measure step.
     */
    public abstract static class Element extends i51 {
        @Override
        public void collect(List<Element> out) {
            out.add(this);
        }

        public void apply(Applied applied) {
        }

        public Object node() {
            return this;
        }

        /** Called after the standard properties are on the view (for elements the components add). */
        public void applyTo(View view, Applied applied) {
        }
    }

    /** What a modifier chain asks of one view; kept on the view under TAG_KEY. */
    public static final class Applied {
        public final Density density;
        public final List<Element> elements = new ArrayList<>();
        /** Measure steps, outer first (size, fill, outer padding, layout lambdas). */
        public final List<MeasuringNode> steps = new ArrayList<>();
        /** Set once a background, border, clip or click came: later padding is inside the view. */
        public boolean drawn;
        public boolean hasPadding;
        public float padStart, padTop, padEnd, padBottom;
        public boolean padRelative = true;
        public float weight = Float.NaN;
        public boolean weightFill = true;
        /** Alignment in a Box (Alignment). */
        public Object boxAlign;
        /** Alignment in a Column (HorizontalAlignment). */
        public Object horizontalAlign;
        /** Alignment in a Row (VerticalAlignment). */
        public Object verticalAlign;
        public Object onClick;
        public Object onLongClick;
        public boolean clickEnabled = true;
        public Long background;
        public Object backgroundShape;
        public float borderWidth;
        public long borderColor;
        public float alpha = Float.NaN;
        public float offsetX, offsetY;
        public boolean clip;
        public boolean scrollVertical, scrollHorizontal;
        public Object scrollState;
        /** Size preferences for parents that are not layout nodes (LayoutParams). */
        public boolean fillWidth, fillHeight;
        public int fixedWidth = -1, fixedHeight = -1;
        // Placement recorded by the parent node while it places.
        public boolean placed;
        public int x, y, w, h;

        public Applied(Density density) {
            this.density = density;
        }

        public boolean hasWeight() {
            return !Float.isNaN(weight) && weight > 0.0F;
        }
    }

    /** The modifier data applied to a view, or null. */
    public static Applied appliedOf(View view) {
        Object tag = view.getTag(TAG_KEY);
        return tag instanceof Applied ? (Applied) tag : null;
    }

    /** Density of a view's display. */
    public static Density densityOf(View view) {
        final float density = view.getResources().getDisplayMetrics().density;
        final float fontScale = view.getResources().getConfiguration().fontScale;
        return new DensityContext(density, fontScale, null);
    }

    /** Converts a Compose colour (sRGB, ARGB in the high 32 bits) to an android ARGB int. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Applies the modifier to the view (any android View that is a node). */
    public static void applyTo(View view, Object modifier) {
        Density density = densityOf(view);
        Applied old = appliedOf(view);
        Applied a = new Applied(density);
        if (modifier instanceof Modifier) {
            for (Element e : ((Modifier) modifier).elements()) {
                a.elements.add(e);
                if (e instanceof PaddingParams && a.drawn) {
                    PaddingParams p = (PaddingParams) e;
                    a.hasPadding = true;
                    a.padRelative = p.rtlAware;
                    a.padStart += p.start;
                    a.padTop += p.top;
                    a.padEnd += p.end;
                    a.padBottom += p.bottom;
                    continue;
                }
                e.apply(a);
                Object node = e.node();
                if (node instanceof MeasuringNode) {
                    a.steps.add((MeasuringNode) node);
                }
            }
        }
        // Click
        if (a.onClick != null) {
            final Object onClick = a.onClick;
            view.setOnClickListener(v -> ((Function0) onClick).invoke());
            view.setClickable(true);
            view.setEnabled(a.clickEnabled);
        } else if (old != null && old.onClick != null) {
            view.setOnClickListener(null);
            view.setClickable(false);
            if (!old.clickEnabled) {
                view.setEnabled(true);
            }
        }
        if (a.onLongClick != null) {
            final Object onLongClick = a.onLongClick;
            view.setOnLongClickListener(v -> {
                ((Function0) onLongClick).invoke();
                return true;
            });
        } else if (old != null && old.onLongClick != null) {
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
        }
        // Background and border
        if (a.background != null || a.borderWidth > 0.0F) {
            GradientDrawable drawable = new GradientDrawable();
            // This is always a rectangle: backgroundShape and the border's shape go unread here,
            // while Compose's background and border draw in their shape.
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(a.background != null ? toArgb(a.background) : 0);
            if (a.borderWidth > 0.0F) {
                drawable.setStroke(Math.max(1, density.roundToPx(a.borderWidth)), toArgb(a.borderColor));
            }
            view.setBackground(drawable);
        } else if (old != null && (old.background != null || old.borderWidth > 0.0F)) {
            view.setBackground(null);
        }
        // Inner padding
        if (a.hasPadding) {
            int s = density.roundToPx(a.padStart), t = density.roundToPx(a.padTop);
            int e = density.roundToPx(a.padEnd), b = density.roundToPx(a.padBottom);
            if (a.padRelative) {
                view.setPaddingRelative(s, t, e, b);
            } else {
                view.setPadding(s, t, e, b);
            }
        } else if (old != null && old.hasPadding) {
            view.setPadding(0, 0, 0, 0);
        }
        if (!Float.isNaN(a.alpha)) {
            view.setAlpha(a.alpha);
        } else if (old != null && !Float.isNaN(old.alpha)) {
            view.setAlpha(1.0F);
        }
        if (a.offsetX != 0.0F || a.offsetY != 0.0F || old != null && (old.offsetX != 0.0F || old.offsetY != 0.0F)) {
            // The translation is not mirrored in right-to-left layouts, unlike Compose's offset,
            // which flips x there (absoluteOffset does not).
            view.setTranslationX(density.toPx(a.offsetX));
            view.setTranslationY(density.toPx(a.offsetY));
        }
        view.setTag(TAG_KEY, a);
        for (Element e : a.elements) {
            e.applyTo(view, a);
        }
        // Parents that are not layout nodes read LayoutParams.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && !(view.getParent() instanceof LayoutTreeNode)) {
            lp.width = a.fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT
                    : a.fixedWidth >= 0 ? density.roundToPx(a.fixedWidth) : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = a.fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT
                    : a.fixedHeight >= 0 ? density.roundToPx(a.fixedHeight) : ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(lp);
        }
        view.requestLayout();
    }

    // Elements the components can use directly (Compose's border, alpha, clip, offset, toggleable,
    // verticalScroll/horizontalScroll).

    public static i51 border(Modifier modifier, float widthDp, long color, Object shape) {
        return modifier.then(new Border(widthDp, color, shape));
    }

    public static i51 alpha(Modifier modifier, float alpha) {
        return modifier.then(new Alpha(alpha));
    }

    public static i51 clip(Modifier modifier, Object shape) {
        return modifier.then(new Clip(shape));
    }

    public static i51 offset(Modifier modifier, float xDp, float yDp) {
        return modifier.then(new Offset(xDp, yDp));
    }

    /** A click that calls onValueChange with the negated value. */
    public static i51 toggleable(Modifier modifier, boolean value, boolean enabled, Object role, Object onValueChange) {
        // The role is dropped here, while Compose's toggleable puts it in the node's semantics.
        return modifier.then(new Toggleable(value, enabled, onValueChange));
    }

    /** Makes the node scroll its content (the node measures it unbounded on that axis). */
    public static i51 scroll(Modifier modifier, Object state, boolean vertical) {
        return modifier.then(new Scroll(state, vertical));
    }

    public static final class Border extends Element {
        public final float width;
        public final long color;
        public final Object shape;

        public Border(float width, long color, Object shape) {
            this.width = width;
            this.color = color;
            this.shape = shape;
        }

        @Override
        public void apply(Applied a) {
            a.borderWidth = width;
            a.borderColor = color;
            a.drawn = true;
        }
    }

    public static final class Alpha extends Element {
        public final float alpha;

        public Alpha(float alpha) {
            this.alpha = alpha;
        }

        @Override
        public void apply(Applied a) {
            a.alpha = Float.isNaN(a.alpha) ? alpha : a.alpha * alpha;
        }
    }

    public static final class Clip extends Element {
        public final Object shape;

        public Clip(Object shape) {
            this.shape = shape;
        }

        @Override
        public void apply(Applied a) {
            // Only a flag is kept, not the shape, while Compose's clip cuts drawing to the given
            // shape.
            a.clip = true;
            a.drawn = true;
        }
    }

    public static final class Offset extends Element {
        public final float x;
        public final float y;

        public Offset(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public void apply(Applied a) {
            a.offsetX += x;
            a.offsetY += y;
        }
    }

    public static final class Toggleable extends Element {
        public final boolean value;
        public final boolean enabled;
        public final Object onValueChange;

        public Toggleable(boolean value, boolean enabled, Object onValueChange) {
            this.value = value;
            this.enabled = enabled;
            this.onValueChange = onValueChange;
        }

        @Override
        public void apply(Applied a) {
            final Object callback = onValueChange;
            final boolean next = !value;
            a.onClick = (Function0<Object>) () -> ((Function1) callback).invoke(next);
            a.clickEnabled = enabled;
            a.drawn = true;
        }
    }

    public static final class Scroll extends Element {
        public final Object state;
        public final boolean vertical;

        public Scroll(Object state, boolean vertical) {
            this.state = state;
            this.vertical = vertical;
        }

        @Override
        public void apply(Applied a) {
            if (vertical) {
                a.scrollVertical = true;
            } else {
                a.scrollHorizontal = true;
            }
            a.scrollState = state;
            a.drawn = true;
        }
    }
}
