// Stand-in for Compose's TransparentObserverSnapshot: a read-only snapshot of one thread that
// only adds a read observer to its parent; see StateSnapshot.
package unnamed;

public class TransparentSnapshot extends StateSnapshot {
    public final StateSnapshot parent;
    public final long ownerThreadId = Thread.currentThread().getId();
    public Object readObserver;

    public TransparentSnapshot(StateSnapshot parent, Object readObserver, boolean ownsParent) {
        // ownsParent is ignored here, while in Compose it makes disposing this snapshot dispose
        // the parent too.
        this.parent = parent;
        this.readObserver = readObserver;
    }
}
