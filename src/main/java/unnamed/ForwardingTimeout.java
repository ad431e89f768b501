/*
 * Sends every overridden timeout and deadline call to the delegate and returns the delegate's own
 * result, so chained setter calls carry on with whatever the delegate returns rather than with
 * this wrapper. Deadline checks in throwIfReached look only at the delegate's state.
 */
package unnamed;

import java.io.InterruptedIOException;

/**
 * {@linkplain Timeout} which forwards all calls to another.
 */
public final class ForwardingTimeout extends Timeout {
    /**
     * Public and not final, so the target can be replaced after construction; each forwarded call
     * reads it at the moment of the call.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public Timeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override
    public Timeout deadline(long duration) {
        return delegate.deadline(duration);
    }

    @Override
    public boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        delegate.throwIfReached();
    }

    @Override
    public Timeout timeout(long timeout) {
        return delegate.timeout(timeout);
    }
}
