// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the files' name: the real class, with
// its companion key reachable as KEY.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public static final CoroutineContext.Key KEY = kotlinx.coroutines.CoroutineDispatcher.Key;
}
