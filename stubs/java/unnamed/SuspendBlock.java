// Stand-in for kotlin's SuspendLambda, the base of compiled suspend lambdas: a real
// kotlin.coroutines.jvm.internal.SuspendLambda, so kotlinx launch/async/withContext create and run
// it. The files' create takes (completion, receiver), Kotlin's takes (receiver, completion).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements SuspendFunction {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** A fresh copy of this block bound to the receiver, resuming completion when done. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
