// Stand-in for kotlin's SuspendLambda under its short name r92, whose create is p and whose
// invokeSuspend is r: the same base as SuspendBlock.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class r92 extends SuspendBlock {
    public r92(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation p(Continuation completion, Object value);

    public abstract Object r(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return p(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
