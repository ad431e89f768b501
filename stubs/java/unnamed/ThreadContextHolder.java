// Stand-in for kotlinx's UndispatchedCoroutine as a frame: it keeps the thread context to restore
// when the coroutine leaves the thread.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextHolder extends StackFrame {
    void saveContext(CoroutineContext context, Object oldValue);
}
