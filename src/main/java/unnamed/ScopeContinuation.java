/*
 * Holds the scope, source, target, time and value of a suspended CoroutineSuspend.findSegment
 * call; on resume it stores the result, sets label's sign bit and calls findSegment again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScopeContinuation extends ContinuationBase {
    public FlowState scope;
    public FlowSource source;
    public FlowTarget target;
    public long time;
    public Object value;
    public int label;

    @Override
    public final Object r(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineSuspend.findSegment(null, null, null, 0, this);
    }

    public ScopeContinuation(Continuation continuation) {
        super(continuation);
    }
}
