// Stand-in for Material3's SliderState: the value in its range, whether it can be dragged, whether a
// drag is on, and the gesture's interaction source. dispatchRawDelta moves the value by a drag in px
// over the track width.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderState {
    public float value;
    public final int steps;
    public final FloatRange valueRange;
    public Object onValueChange;
    public Object onValueChangeFinished;
    public boolean enabled = true;
    public boolean isDragging;
    public int trackWidth;
    public final MutableInteractionSource gestureState = new MutableInteractionSource();

    public SliderState(float value, int steps, Object onValueChangeFinished, FloatRange valueRange) {
        this.value = value;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.valueRange = valueRange != null ? valueRange : new FloatRange(0.0F, 1.0F);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void dispatchRawDelta(float delta) {
        if (trackWidth <= 0) {
            return;
        }
        float span = valueRange.endInclusive - valueRange.start;
        float next = Math.max(valueRange.start, Math.min(valueRange.endInclusive, value + delta / trackWidth * span));
        if (steps > 0 && span > 0.0F) {
            float step = span / (steps + 1);
            next = valueRange.start + Math.round((next - valueRange.start) / step) * step;
        }
        value = next;
        if (onValueChange != null) {
            ((Function1) onValueChange).invoke(next);
        }
    }

    public void gestureEnd() {
        isDragging = false;
        if (onValueChangeFinished != null) {
            ((Function0) onValueChangeFinished).invoke();
        }
    }
}
