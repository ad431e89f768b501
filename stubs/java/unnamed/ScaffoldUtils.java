// Stand-in for Material3's Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
// floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content) as
// ReaderUiUtils calls it: a Surface in the container colour holding the ScaffoldLayout (see
// GroupMeasureLambda). Defaults bits: 0 modifier, 5 fab position (end), 6 container colour (the
// background), 7 content colour. The bars are (composer, changed) functions, the content a
// (PaddingValues, composer, changed) one. Also tapGestures (pointerInput + detectTapGestures).
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ScaffoldUtils {
    private ScaffoldUtils() {
    }

    /**
     * contentWindowInsets and changed are never read, unlike Material3's Scaffold, which pads the
     * content by those insets.
     */
    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int fabPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content, Composer composer,
            int changed, int defaults) {
        ColorPalette colors = ThemeAccess.colors(composer);
        long container = (defaults & 64) != 0 ? colors.background : containerColor;
        long onContainer = (defaults & 128) != 0 ? colors.contentColorFor(container) : contentColor;
        ShapeHolder insets = new ShapeHolder(new ShapePair(ThemeValues.DEFAULT.largeShape, ThemeValues.DEFAULT.smallShape));
        SurfaceBodyLambda body = new SurfaceBodyLambda((defaults & 32) != 0 ? 2 : fabPosition, (defaults & 2) != 0 ? null : topBar,
                content, (defaults & 8) != 0 ? null : snackbarHost, (defaults & 16) != 0 ? null : floatingActionButton, insets,
                (defaults & 4) != 0 ? null : bottomBar);
        SurfaceLayouts.surface((defaults & 1) != 0 ? null : modifier, null, container, onContainer, 0.0F, 0.0F, body, composer, 0, 2);
    }

    /**
     * pointerInput(key) { detectTapGestures(...) }: a tap (a touch that goes up near where it went down)
     * launches onTap, a suspend function given the tap position (an Offset packed as a long, px), on
     * the main looper; a second tap soon after the first also calls onDoubleTap (a kotlin Function1 of
     * the same position). The touches still reach the node (it scrolls, its children click).
     */
    public static i51 tapGestures(Modifier modifier, Object key, Object onTap, Object onDoubleTap) {
        return modifier.then(new Taps(key, onTap, onDoubleTap));
    }

    /** The tap detector element; the view gets an OnTouchListener that does not consume. */
    public static final class Taps extends Modifier.Element {
        /**
         * Never read, so nothing restarts when the key changes, unlike pointerInput(key), which
         * restarts its gesture block on a new key.
         */
        public final Object key;
        public final Object onTap;
        public final Object onDoubleTap;

        public Taps(Object key, Object onTap, Object onDoubleTap) {
            this.key = key;
            this.onTap = onTap;
            this.onDoubleTap = onDoubleTap;
        }

        @Override
        public void applyTo(View view, Modifier.Applied a) {
            view.setOnTouchListener(new Detector(this));
            if (!view.isClickable() && !a.scrollVertical && !a.scrollHorizontal) {
                view.setClickable(true);
            }
        }
    }

    static final class Detector implements View.OnTouchListener {
        /**
         * Nothing cancels this shared scope, so a launched onTap outlives the view, unlike
         * pointerInput, whose coroutines end with its node.
         */
        private static final CoroutineScope SCOPE = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        final Taps taps;
        float downX;
        float downY;
        long downTime;
        long lastTapTime;
        boolean moved;

        Detector(Taps taps) {
            this.taps = taps;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    downTime = event.getEventTime();
                    moved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    moved |= Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop;
                    break;
                case MotionEvent.ACTION_UP:
                    if (!moved && event.getEventTime() - downTime < ViewConfiguration.getLongPressTimeout()) {
                        final long position = PackedVector2.pack(event.getX(), event.getY());
                        boolean isDouble = event.getEventTime() - lastTapTime < ViewConfiguration.getDoubleTapTimeout();
                        lastTapTime = event.getEventTime();
                        // onTap runs at once for a tap that is not a double, unlike
                        // detectTapGestures, which with onDoubleTap set waits out the double-tap
                        // timeout first.
                        if (isDouble && taps.onDoubleTap != null) {
                            ((Function1) taps.onDoubleTap).invoke(position);
                        } else if (taps.onTap != null) {
                            CoroutineHelper.launch(SCOPE, null, (Function2<Object, Object, Object>) (scope, continuation) ->
                                    ((Function2) taps.onTap).invoke(position, continuation), 3);
                        }
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    }
}
