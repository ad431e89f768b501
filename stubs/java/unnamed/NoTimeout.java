// Stand-in for Okio's Timeout.NONE: a timeout that never fires and ignores every setting.
package unnamed;

public final class NoTimeout extends Timeout {
    @Override
    public Timeout deadline(long deadlineNanoTime) {
        return this;
    }

    @Override
    public Timeout timeout(long timeout) {
        return this;
    }

    @Override
    public void throwIfReached() {
    }
}
