package unnamed;

import kotlin.coroutines.Continuation;

public final class FlingActionContinuation extends ContinuationBase {
    public MutatePriority priority;
    public Object value;
    public int label;
    public Combiner block;
    public final FlingAction delegate;

    public FlingActionContinuation(FlingAction flingAction, Continuation continuation) {
        super(continuation);
        this.delegate = flingAction;
    }

    @Override
    public final Object r(Object obj) {
        this.value = obj;
        // Sets the sign bit of label, then re-enters delegate.scroll with a null priority and block.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.scroll(null, null, this);
    }
}
