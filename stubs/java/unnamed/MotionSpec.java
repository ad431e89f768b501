// Stand-in for Compose animation AnimationSpec, the base of the specs (AnimationSpec is the keyframes
// one; spring() gives a Spring). Animations end at once in this stand-in, so a spec is only kept.
package unnamed;

/**
 * Spring here does not override equals, so two springs with the same values are unequal, unlike
 * Compose's SpringSpec, which compares damping ratio, stiffness and visibility threshold.
 */
public abstract class MotionSpec {
    /** Compose's SpringSpec. */
    public static final class Spring extends MotionSpec {
        public final float dampingRatio;
        public final float stiffness;
        public final Object visibilityThreshold;

        public Spring(float dampingRatio, float stiffness, Object visibilityThreshold) {
            this.dampingRatio = dampingRatio;
            this.stiffness = stiffness;
            this.visibilityThreshold = visibilityThreshold;
        }
    }
}
