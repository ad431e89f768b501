// Stand-in for Compose animation KeyframesSpec (its config): a duration and values at given times.
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationSpec extends MotionSpec {
    public int durationMillis = 300;
    public int delayMillis;
    public final List<Keyframe> keyframes = new ArrayList<>();

    /** Adds a keyframe: value at timeMillis; its easing may be set on the result. */
    public Keyframe keyframe(Object value, int timeMillis) {
        Keyframe k = new Keyframe(value, timeMillis);
        keyframes.add(k);
        return k;
    }

    public static final class Keyframe {
        public final Object value;
        public final int timeMillis;
        public TimeInterpolator easing;

        public Keyframe(Object value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
