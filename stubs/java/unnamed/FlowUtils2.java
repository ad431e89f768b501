// Stand-in for Compose animation's frame step and animate/animateTo, and foundation's text selection
// helpers. Animations end at once here: animate and animateTo set the target value and call the block
// once with it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlowUtils2 {
    private FlowUtils2() {
    }

    /** One frame of a running animation (doAnimationFrameWithScale). */
    public static void applyFrame(FrameState scope, long frameTimeNanos, float durationScale, Interpolator animation,
            AnimatedValue state, Task block) {
        long playTime = durationScale == 0f ? animation.getDurationNanos()
                : (long) ((frameTimeNanos - scope.startTimeNanos) / durationScale);
        scope.lastFrameTimeNanos = frameTimeNanos;
        scope.value = animation.getValueFromNanos(playTime);
        scope.velocity = animation.getVelocityFromNanos(playTime);
        if (animation.isFinishedFromNanos(playTime)) {
            scope.finishedTimeNanos = frameTimeNanos;
            scope.isRunning = false;
        }
        state.value = scope.value;
        state.velocity = scope.velocity;
        state.lastFrameTimeNanos = scope.lastFrameTimeNanos;
        state.finishedTimeNanos = scope.finishedTimeNanos;
        state.isRunning = scope.isRunning;
        if (block != null) {
            block.invoke(scope);
        }
    }

    /** AnimationState.animateTo: the state takes the target; the block sees the final frame. */
    public static void animateTo(AnimatedValue state, float target, MotionSpec spec, boolean sequential, Task block) {
        // spec and sequential are never read; Compose's animateTo takes the curve and duration
        // from the spec and suspends until the animation ends.
        long now = System.nanoTime();
        FrameState scope = new FrameState(target, target, now);
        scope.isRunning = false;
        scope.finishedTimeNanos = now;
        state.value = target;
        state.velocity = 0f;
        state.lastFrameTimeNanos = now;
        state.finishedTimeNanos = now;
        state.isRunning = false;
        if (block != null) {
            block.invoke(scope);
        }
    }

    /** animate(...) { value, velocity -> }: the block gets the target value and velocity 0. */
    @SuppressWarnings("unchecked")
    public static void animate(float target, MotionSpec spec, Object block) {
        if (block instanceof Function2) {
            ((Function2<Object, Object, Object>) block).invoke(target, 0f);
        } else if (block instanceof Function1) {
            ((Function1<Object, Object>) block).invoke(target);
        }
    }

    /** The selected text of a field value. */
    public static TextWrapper selectedText(TextFieldValue value) {
        long s = value.selection;
        return new TextWrapper(value.text.content.substring(TextRange.min(s), TextRange.max(s)));
    }

    /** Up to maxChars characters before the selection. */
    public static AnnotatedString textBefore(TextFieldValue value, int maxChars) {
        int end = TextRange.min(value.selection);
        return value.text.subSequence(Math.max(0, end - maxChars), end);
    }

    /** Up to maxChars characters after the selection. */
    public static AnnotatedString textAfter(TextFieldValue value, int maxChars) {
        int start = TextRange.max(value.selection);
        return value.text.subSequence(start, (int) Math.min((long) start + maxChars, value.text.length()));
    }
}
