/*
 * Scrollable state driven by a caller-supplied transform. dispatchRawDelta passes each raw delta
 * through the transform. scroll wraps the block in a FlingRunnable that runs in a coroutine scope.
 * Three observable flags are kept, all starting false, and only running is reported as scroll
 * progress.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DefaultScrollableState implements ScrollableState {
    public final ScrollListener helper;
    public final FlingState flingState;
    public final MutableState running;
    public final MutableState releasing;
    public final MutableState stretching;

    @Override
    public final float dispatchRawDelta(float f) {
        // transform must return a Number. Any other type throws ClassCastException, and null
        // throws NullPointerException.
        return ((Number) this.transform.transform(Float.valueOf(f))).floatValue();
    }

    public final ComposeFunction transform;

    public DefaultScrollableState(ComposeFunction transform) {
        this.transform = transform;
        // this is handed to ScrollListener before running, releasing and stretching are assigned,
        // so those fields are still null at that moment.
        this.helper = new ScrollListener(this);
        this.flingState = new FlingState();
        Boolean valueOf = Boolean.FALSE;
        // All three flags start false; isScrollInProgress reads only running.
        this.running = ResultUtils.findSegment(valueOf);
        this.releasing = ResultUtils.findSegment(valueOf);
        this.stretching = ResultUtils.findSegment(valueOf);
    }

    @Override
    public final boolean isScrollInProgress() {
        return ((Boolean) this.running.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(MutatePriority priority, Combiner block, Continuation continuation) {
        // The block and priority are wrapped, together with this state, in a FlingRunnable of kind
        // 5, which runs under the caller's continuation.
        Object j = AnimationFactory.runInScope(new FlingRunnable(this, priority, block, null, (byte) 5), continuation);
        // The suspended marker passes through unchanged; any other result becomes um2.a.
        return j == CoroutineSuspendedMarker.COROUTINE_SUSPENDED ? j : um2.a;
    }
}
