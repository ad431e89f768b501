// Stand-in for kotlinx's CancellableContinuationImpl under the files' names: the real class, with
// state() giving IncompleteState while it has not completed.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class SuspendedCall extends CancellableContinuationImpl<Object> {
    public SuspendedCall(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public Object state() {
        return isCompleted() ? getState$kotlinx_coroutines_core() : IncompleteState.ACTIVE;
    }

    /** The value to return from the suspending call: COROUTINE_SUSPENDED, or its result. */
    public Object result() {
        return getResult();
    }

    public void invokeOnCancellation(DisposeHandlers handlers) {
        invokeOnCancellation((kotlin.jvm.functions.Function1) handlers);
    }
}
