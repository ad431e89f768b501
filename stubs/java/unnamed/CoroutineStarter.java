// Stand-in for kotlinx's startUndispatchedOrReturn: runs block on the caller's thread inside a
// scope coroutine and returns its result, or COROUTINE_SUSPENDED when it suspends.
// alwaysRethrow false lets a timeout of the coroutine itself end it quietly.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class CoroutineStarter {
    private CoroutineStarter() {
    }

    public static Object startUndispatched(ScopeCoroutine coroutine, boolean alwaysRethrow, Object receiver, Function2 block) {
        return alwaysRethrow
                ? UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block)
                : UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(coroutine, receiver, block);
    }
}
