/*
 * Stores the result, the resume label and the saved flow objects that CoroutineSuspend.run needs
 * when it is entered again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public FlowState flowState;
    public FlowOwner flowOwner;
    public FlowHolder flowHolder;

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering run with this continuation.
        label |= 1 << 31;
        return CoroutineSuspend.run(null, null, null, null, this);
    }

    public CoroutineContinuation(Continuation completion) {
        super(completion);
    }
}
