// Stand-in for kotlinx's ScopeCoroutine (the coroutine of coroutineScope { }): a child scope of
// the caller that resumes uCont when it and its children are done.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ScopedContinuation extends ScopeCoroutine<Object> {
    public ScopedContinuation(Continuation uCont, CoroutineContext context) {
        super(context, uCont);
    }
}
