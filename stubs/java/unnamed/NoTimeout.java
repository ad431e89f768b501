// Stand-in for Okio's Timeout.NONE: a timeout that never fires and ignores every setting.
package unnamed;

public final class NoTimeout extends Timeout {
    @Override
    public Timeout d(long deadlineNanoTime) {
        return this;
    }

    @Override
    public Timeout g(long timeout) {
        return this;
    }

    @Override
    public void throwIfReached() {
    }
}
