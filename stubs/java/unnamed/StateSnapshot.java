// Stand-in for Compose's Snapshot as CommonUtils.kt uses it. The stand-in's states are not
// isolated per snapshot (every write is seen at once), so a snapshot only marks what the
// current thread has entered: enter() makes it current and returns the previous one, restore()
// puts that back.
package unnamed;

public abstract class StateSnapshot {
    public StateSnapshot enter() {
        StateSnapshot previous = (StateSnapshot) Snapshots.threadSnapshot.get();
        Snapshots.threadSnapshot.set(this);
        return previous;
    }

    public static void restore(StateSnapshot previous) {
        Snapshots.threadSnapshot.set(previous);
    }

    /**
     * Empty here; Compose releases the snapshot, which then can't be used.
     */
    public void dispose() {
    }

    /** A read-only snapshot nested in this one, with the given read observer. */
    public StateSnapshot takeNested(Object readObserver) {
        return new TransparentSnapshot(this, readObserver, false);
    }
}
