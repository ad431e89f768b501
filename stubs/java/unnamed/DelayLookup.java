// Stand-in for kotlinx's Delay of a context (its dispatcher's, or the default one): schedules a
// block after a time.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.DisposableHandle;

public final class DelayLookup {
    public final Delay delay;

    private DelayLookup(Delay delay) {
        this.delay = delay;
    }

    public static DelayLookup delayOf(CoroutineContext context) {
        return new DelayLookup(DelayKt.getDelay(context));
    }

    /** Runs block in context after timeMillis; disposing the handle cancels it. */
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return delay.invokeOnTimeout(timeMillis, block, context);
    }
}
