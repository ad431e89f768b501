/*
 * Immutable result of an animation: the final AnimatedValue and the EndReason it stopped with,
 * printed reason first by toString.
 */
package unnamed;

public final class AnimationResult {
    public final AnimatedValue endState;
    public final EndReason endReason;

    public AnimationResult(AnimatedValue endState, EndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
