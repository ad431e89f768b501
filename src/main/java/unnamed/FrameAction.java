/*
 * Per-frame Task that takes a frame time as a Long and passes it to FlowUtils2.applyFrame. It also
 * passes the TargetRef's target, cast to FrameState, and the stored scale, interpolator, timing
 * value and completion task.
 */
package unnamed;

public final class FrameAction implements Task {
    public final TargetRef animatable;
    public final float scale;
    public final Interpolator interpolator;
    public final AnimatedValue timing;
    public final Task onFinish;

    public FrameAction(TargetRef targetRef, float scale, Interpolator interpolator, AnimatedValue animatedValue, Task task) {
        this.animatable = targetRef;
        this.scale = scale;
        this.interpolator = interpolator;
        this.timing = animatedValue;
        this.onFinish = task;
    }

    @Override // unnamed.Task
    public final Object invoke(Object obj) {
        // The argument must be a Long, and anything else throws ClassCastException.
        long longValue = ((Long) obj).longValue();
        // The target is read on every call rather than at construction.
        Object obj2 = this.animatable.target;
        FlowUtils2.applyFrame((FrameState) obj2, longValue, this.scale, this.interpolator, this.timing, this.onFinish);
        return Unit.INSTANCE;
    }
}
