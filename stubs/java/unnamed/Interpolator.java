// Stand-in for Compose animation Animation: the value at a play time (nanoseconds) and when it ends.
package unnamed;

import android.animation.TimeInterpolator;

public abstract class Interpolator {
    public abstract long getDurationNanos();

    public abstract Object getValueFromNanos(long playTimeNanos);

    public abstract Object getTargetValue();

    public float getVelocityFromNanos(long playTimeNanos) {
        // Always zero here, where Compose's animations report the real velocity at that play time.
        return 0f;
    }

    public boolean isFinishedFromNanos(long playTimeNanos) {
        return playTimeNanos >= getDurationNanos();
    }

    /** A float animation from one value to another over a duration, with an easing (null is linear). */
    public static Interpolator tween(final float from, final float to, final long durationNanos, final TimeInterpolator easing) {
        return new Interpolator() {
            @Override
            public long getDurationNanos() {
                return durationNanos;
            }

            @Override
            public Object getValueFromNanos(long playTimeNanos) {
                float t = durationNanos <= 0 ? 1f : Math.max(0f, Math.min(1f, playTimeNanos / (float) durationNanos));
                float eased = easing != null ? easing.getInterpolation(t) : t;
                return from + (to - from) * eased;
            }

            @Override
            public Object getTargetValue() {
                return to;
            }
        };
    }
}
