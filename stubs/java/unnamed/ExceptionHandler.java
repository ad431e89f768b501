// Stand-in for a platform coroutine exception handler (kotlinx's CoroutineExceptionHandler service).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler {
    void handleException(CoroutineContext context, Throwable exception);
}
