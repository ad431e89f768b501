// Stand-in for Compose animation AnimationScope: the running animation's value and times, as each
// frame sees it.
package unnamed;

public class FrameState {
    public Object value;
    public float velocity;
    public Object targetValue;
    public final long startTimeNanos;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning = true;

    public FrameState(Object initialValue, Object targetValue, long startTimeNanos) {
        this.value = initialValue;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.lastFrameTimeNanos = startTimeNanos;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Only clears isRunning; Compose's AnimationScope.cancelAnimation also runs its cancel
     * callback, which stops the animation.
     */
    public void cancelAnimation() {
        isRunning = false;
    }
}
