// Stand-in for kotlin's ContinuationImpl, the base of compiler-generated state machines: it is a
// real kotlin.coroutines.jvm.internal.ContinuationImpl, so kotlinx resumes it (through its
// interceptor) and its resumeWith runs the subclass's step r, then resumes the completion unless
// r returned COROUTINE_SUSPENDED.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    /** One step of the state machine (Kotlin's invokeSuspend). */
    public abstract Object r(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
