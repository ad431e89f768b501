/*
 * Tracks an optional absolute deadline and a separate timeout length; throwIfReached checks the
 * thread's interrupt flag first, then the deadline.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {

    public static final NoTimeout NONE = new NoTimeout();

    public boolean deadlineSet;
    public long deadlineNanos;
    public long timeoutNanos;

    public Timeout clearDeadline() {
        // Only drops the flag; the stored nanos stay until the next deadline call.
        this.deadlineSet = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public long deadlineNanoTime() {
        if (this.deadlineSet) {
            return this.deadlineNanos;
        }
        // Reading the deadline when none is set goes to invalidState.
        ContinuationUtils.invalidState("No deadline");
        return 0L;
    }

    public Timeout deadline(long deadlineNanoTime) {
        this.deadlineSet = true;
        this.deadlineNanos = deadlineNanoTime;
        return this;
    }

    public boolean hasDeadline() {
        return this.deadlineSet;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // Subtracting first and then comparing with zero keeps the check correct across
        // System.nanoTime wraparound.
        if (this.deadlineSet && this.deadlineNanos - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    public Timeout timeout(long timeout) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        timeUnit.getClass();
        // Zero is accepted and stores the same 0 as clearTimeout, while negatives go to
        // invalidArgument.
        if (timeout >= 0) {
            // Milliseconds become nanoseconds, so 250 gives 250,000,000.
            this.timeoutNanos = timeUnit.toNanos(timeout);
            return this;
        }
        ContinuationUtils.invalidArgument(Strings.concatLong("timeout < 0: ", timeout));
        return null;
    }
}
