// Stand-in for kotlinx's Job.disposeOnCompletion: runs handler when job completes.
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class JobHelpers {
    private JobHelpers() {
    }

    public static DisposableHandle disposeOnCompletion(Job job, boolean invokeImmediately, DisposeHandler handler) {
        return job.invokeOnCompletion(false, invokeImmediately, handler);
    }
}
