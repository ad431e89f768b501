/*
 * Combiner that takes a Composer and an Integer and forwards its stored settings to
 * FrameRequestHelper.schedule, then returns Unit.
 */
package unnamed;

public final class FrameRequest implements Combiner {
    public final boolean reverse;
    public final EffectBlock listener;
    public final Modifier scheduler;
    public final boolean repeat;
    public final long startDelay;
    public final long interval;
    public final ComposableLambda policy;
    public final int flags;

    /**
     * Parameters map by type and position: i is flags, j startDelay, j2 interval, z reverse and z2
     * repeat, which is not the order they are passed to schedule.
     */
    public FrameRequest(int i, long j, long j2, ComposableLambda composableLambda, EffectBlock effectBlock, Modifier modifier, boolean z, boolean z2) {
        this.reverse = z;
        this.listener = effectBlock;
        this.scheduler = modifier;
        this.repeat = z2;
        this.startDelay = j;
        this.interval = j2;
        this.policy = composableLambda;
        this.flags = i;
    }

    @Override // unnamed.Combiner
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are ORed with 1 before going to CoroutineSuspend.changedFlags, so flags 6 become
        // 7, while flags 7 stay 7.
        FrameRequestHelper.schedule(CoroutineSuspend.changedFlags(this.flags | 1), this.startDelay, this.interval, this.policy, this.listener, composer, this.scheduler, this.reverse, this.repeat);
        return Unit.INSTANCE;
    }
}
