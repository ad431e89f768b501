// Stand-in for kotlinx.coroutines.TimeoutCancellationException: thrown into a block whose time
// ran out, naming the timeout coroutine it came from.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class TimeoutCancellation extends CancellationException {
    public final transient Job coroutine;

    public TimeoutCancellation(String message, Job coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
