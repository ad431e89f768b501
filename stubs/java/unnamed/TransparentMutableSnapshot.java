// Stand-in for Compose's TransparentObserverMutableSnapshot: a mutable snapshot of one thread
// that only adds observers to its parent; see StateSnapshot.
package unnamed;

public class TransparentMutableSnapshot extends MutableStateSnapshot {
    public final MutableStateSnapshot parent;
    public final long ownerThreadId = Thread.currentThread().getId();
    public Object readObserver;
    public Object writeObserver;

    public TransparentMutableSnapshot(MutableStateSnapshot parent, Object readObserver, Object writeObserver,
                                      boolean mergeParentObservers, boolean ownsParent) {
        // mergeParentObservers and ownsParent are ignored here, while Compose uses them to merge
        // in the parent's observers and to dispose an owned parent.
        this.parent = parent;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}
