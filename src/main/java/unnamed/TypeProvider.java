/*
 * Singleton CoroutineScope whose context is EmptyCoroutineContext, so it carries no Job or
 * dispatcher of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class TypeProvider implements CoroutineScope {
    public static final TypeProvider INSTANCE = new TypeProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
