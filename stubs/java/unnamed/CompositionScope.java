// Stand-in for the CoroutineScope of Compose's rememberCoroutineScope: a kotlinx CoroutineScope
// on the composition's context with a job of its own, cancelled when the remembered scope is
// forgotten.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class CompositionScope implements CoroutineScope, RememberListener {
    private final CoroutineContext context;
    private final Job job;

    public CompositionScope(CoroutineContext parent) {
        job = JobKt.Job((Job) parent.get(Job.Key));
        context = parent.plus(job);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        job.cancel(null);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
