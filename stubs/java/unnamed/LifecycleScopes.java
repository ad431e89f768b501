// Stand-in for androidx.lifecycle's lifecycleScope: one kotlinx CoroutineScope per lifecycle
// owner (a supervisor job on the main looper), cancelled when the owner is destroyed.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public abstract class LifecycleScopes {
    public static CoroutineScope get(LifecycleProvider owner) {
        EventRegistry registry = owner.getLifecycle();
        synchronized (registry) {
            if (registry.coroutineScope == null) {
                Job job = SupervisorKt.SupervisorJob(null);
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
                registry.coroutineScope = scope;
                if (registry.getState() == EventRegistry.DESTROYED) {
                    job.cancel(null);
                } else {
                    registry.add((source, event) -> {
                        if (event == LifecycleEvent.ON_DESTROY) {
                            // This stub never removes the destroy observer, while
                            // lifecycle-runtime's scope removes its observer when it cancels.
                            job.cancel(null);
                        }
                    });
                }
            }
            return (CoroutineScope) registry.coroutineScope;
        }
    }
}
