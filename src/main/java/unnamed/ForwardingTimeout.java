package unnamed;

import java.io.InterruptedIOException;

/**
 * {@linkplain Timeout} which forwards all calls to another.
 */
public final class ForwardingTimeout extends Timeout {
    /**
     * This is public and mutable, so the target can be swapped after construction. Each call goes
     * to the timeout it holds at that moment.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public Timeout a() {
        return delegate.a();
    }

    @Override
    public Timeout b() {
        return delegate.b();
    }

    @Override
    public long c() {
        return delegate.c();
    }

    @Override
    public Timeout d(long duration) {
        return delegate.d(duration);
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
    public Timeout g(long timeout) {
        return delegate.g(timeout);
    }
}
