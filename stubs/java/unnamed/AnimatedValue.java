// Stand-in for Compose animation AnimationState: the current value and velocity of an animated value
// and its frame times (Long.MIN_VALUE when unset).
package unnamed;

public class AnimatedValue {
    public Object value;
    public float velocity;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;

    public AnimatedValue(Object initialValue) {
        this.value = initialValue;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "AnimationState(value=" + value + ", velocity=" + velocity + ", isRunning=" + isRunning
                + ", lastFrameTimeNanos=" + lastFrameTimeNanos + ", finishedTimeNanos=" + finishedTimeNanos + ")";
    }
}
