// Stand-in for foundation's draggable modifier as the Slider host builds it: horizontal drags on the
// view go to the draggable state; onDragStarted and onDragStopped (suspend functions of the scope and a
// value) run, here without suspending, at the start and end. The view's width is the slider track.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function3;

public final class GestureModifiers {
    private GestureModifiers() {
    }

    /**
     * interactionSource and startDragImmediately are never read, so no drag interactions are
     * emitted; foundation's draggable reports DragInteraction start and stop to the interaction
     * source.
     */
    public static i51 gestureModifier(SuspendingHandler state, Object interactionSource, Object onDragStarted, Object onDragStopped,
            Object startDragImmediately) {
        return ModifierCompanion.INSTANCE.then(new Drag(state, onDragStarted, onDragStopped));
    }

    public static final class Drag extends Modifier.Element {
        public final SuspendingHandler state;
        public final Object onDragStarted;
        public final Object onDragStopped;

        public Drag(SuspendingHandler state, Object onDragStarted, Object onDragStopped) {
            this.state = state;
            this.onDragStarted = onDragStarted;
            this.onDragStopped = onDragStopped;
        }

        @Override
        public void applyTo(View view, Modifier.Applied a) {
            final float[] last = new float[1];
            view.setOnTouchListener((v, event) -> {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        last[0] = event.getX();
                        if (state.onDelta instanceof CollectorA) {
                            ((CollectorA) state.onDelta).state.trackWidth = v.getWidth();
                        }
                        if (onDragStarted != null) {
                            ((Function3) onDragStarted).invoke(null, PackedVector2.pack(event.getX(), event.getY()), null);
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Deltas go to the state from the first move, with no touch-slop wait
                        // before a drag counts, unlike foundation's draggable.
                        state.dispatchRawDelta(event.getX() - last[0]);
                        last[0] = event.getX();
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (onDragStopped != null) {
                            ((Function3) onDragStopped).invoke(null, 0.0F, null);
                        }
                        return true;
                    default:
                        return true;
                }
            });
        }
    }
}
