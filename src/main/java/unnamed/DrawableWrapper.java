/*
 * Adapts an Android Drawable into a painter that follows remember and forget events. Being
 * remembered attaches a lazily built callback, shows the drawable and starts it if it animates;
 * being forgotten or abandoned reverses those steps. Alpha, colour filter and layout direction are
 * passed straight to the drawable, while the intrinsic size is captured once at construction.
 * Drawing saves the canvas, fits the drawable to the draw area, draws onto the underlying Android
 * canvas and restores the canvas even when drawing throws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawableWrapper extends PainterBase implements RememberListener {

    public final Drawable drawable;
    /**
     * Starts at 0 and is only read in draw; setAlpha writes to the drawable, not to this state.
     */
    public final MutableState alpha;
    /**
     * Holds the packed intrinsic size measured from the drawable at construction; later changes to
     * the drawable do not update it.
     */
    public final MutableState intrinsicSize;
    /**
     * Created on first use in onRemembered, so no callback object exists until the painter is
     * remembered.
     */
    public final LazyValue callback;

    public DrawableWrapper(Drawable drawable) {
        super();
        drawable.getClass();
        this.drawable = drawable;
        this.alpha = StateFactory.create(0);
        long size = DrawableSizes.intrinsicSizeOf(drawable);
        this.intrinsicSize = StateFactory.create(new PackedSize(size));
        LambdaAdapter callbackFactory = new LambdaAdapter(this, (byte) 16);
        this.callback = new LazyValue(callbackFactory);
        // Android reports -1 for a drawable with no intrinsic dimension, so initial bounds are set
        // only when both sides are known.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onRemembered() {
        Drawable.Callback value = (Drawable.Callback) this.callback.getValue();
        Drawable drawable = this.drawable;
        drawable.setCallback(value);
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final boolean setAlpha(float alpha) {
        // The 0 to 1 alpha is scaled to the drawable's 0 to 255 range, rounded and clamped: 0.4
        // gives 102, and 1.5 gives 382.5, which is clamped to 255.
        int alphaInt = RangeFactory.clamp(OutlinedTextFieldImpl.roundToInt(alpha * 255.0f), 0, 255);
        this.drawable.setAlpha(alphaInt);
        return true;
    }


    public final boolean setColorFilter(BlendModeFilter blendFilter) {
        // A null filter clears any colour filter previously set on the drawable.
        ColorFilter filter = blendFilter != null ? blendFilter.colorFilter : null;
        this.drawable.setColorFilter(filter);
        return true;
    }

    @Override
    public final void onAbandoned() {
        onForgotten();
    }

    @Override
    public final void setLayoutDirection(LayoutDir direction) {
        direction.getClass();
        // Ordinal 0 maps to Android's left-to-right value 0 and ordinal 1 to right-to-left value
        // 1; any other ordinal leaves the drawable's direction unchanged.
        int ordinal = direction.ordinal();
        int layoutDirection;
        if (ordinal != 0) {
            layoutDirection = 1;
            if (ordinal != 1) {
                ContinuationUtils.noWhenBranch();
                return;
            }
        } else {
            layoutDirection = 0;
        }
        this.drawable.setLayoutDirection(layoutDirection);
    }

    @Override
    public final void onForgotten() {
        // Undoes onRemembered in reverse order: stop animating, hide, then detach the callback.
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final long getIntrinsicSize() {
        // Reads the size captured at construction; draw divides by it when scaling.
        return ((PackedSize) this.intrinsicSize.getValue()).packed;
    }

    @Override
    public final void draw(DrawingScope scope) {
        try {
            CanvasApi recorder = scope.drawContext().canvas();
            // Reading the state subscribes this draw to invalidations.
            ((Number) this.alpha.getValue()).intValue();
            int sdkInt;
            Throwable error;
            try {
                // If save throws, restore is still called before the error is rethrown.
                recorder.save();
                sdkInt = Build.VERSION.SDK_INT;
            } catch (Throwable caught) {
                error = caught;
                recorder.restore();
                throw error;
            }
            Drawable drawable = this.drawable;
            try {
                // Animated image drawables on API 28-30 are scaled instead of re-bounded.
                if (sdkInt >= 28 && sdkInt < 31 && (drawable instanceof AnimatedImageDrawable)) {
                    // The canvas is scaled by draw size over intrinsic size: a 200 by 100 area and
                    // a 100 by 50 drawable give a scale of 2 on both axes.
                    recorder.scale(PackedSize.width(scope.size()) / PackedSize.width(getIntrinsicSize()), PackedSize.height(scope.size()) / PackedSize.height(getIntrinsicSize()));
                } else {
                    // Bounds are the draw area rounded to whole pixels, so the drawable stretches
                    // to fill it.
                    drawable.setBounds(0, 0, OutlinedTextFieldImpl.roundToInt(PackedSize.width(scope.size())), OutlinedTextFieldImpl.roundToInt(PackedSize.height(scope.size())));
                }
                Canvas canvas = CanvasDefaults.emptyCanvas;
                // Assumes the canvas from the draw scope is an AndroidCanvasWrapper, whose wrapped
                // Android canvas receives the drawing.
                drawable.draw(((AndroidCanvasWrapper) recorder).canvas);
            } catch (Throwable caught) {
                error = caught;
                recorder.restore();
                throw error;
            }
            // Matches the save above on the success path; the catch blocks cover the failure
            // paths.
            recorder.restore();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast lets any throwable, checked ones included, leave draw unchanged without
     * being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
