// Stand-in for kotlinx's TimeoutCoroutine: a scope coroutine over uCont that, run when time
// milliseconds are up, cancels itself with a TimeoutCancellation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class TimeoutCoroutine extends ScopeCoroutine<Object> implements Runnable {
    public final long time;

    public TimeoutCoroutine(long time, Continuation uCont) {
        super(uCont.getContext(), uCont);
        this.time = time;
    }

    @Override
    public void run() {
        cancelCoroutine(new TimeoutCancellation("Timed out waiting for " + time + " ms", this));
    }
}
