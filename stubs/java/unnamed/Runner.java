// Stand-in for a kotlinx launch on a scope with the given context and no body of its own: the job
// runs on that context and ends at once.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Runner {
    private Runner() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (receiver, continuation) -> kotlin.Unit.INSTANCE);
    }
}
