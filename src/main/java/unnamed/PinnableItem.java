/*
 * Counts pins on a value and keeps the item in its owner's registered collection while any pin is
 * held. The first pin registers the item, pins the item currently held by parentHolder and keeps
 * it as parent. When a release brings the count to zero, the item is removed and that parent is
 * released, so a parent stays pinned as long as any pinned child points to it. A disposed item
 * ignores release, and pin on it calls invalidState.
 */
package unnamed;

public final class PinnableItem {
    public final Object value;
    public final OwnerRegistry owner;
    public final MutableState parentHolder;
    public int pins;
    public int index;
    public PinnableItem parent;
    public boolean disposed;

    public PinnableItem(Object value, OwnerRegistry owner) {
        this.value = value;
        this.owner = owner;
        this.index = -1;
        this.parentHolder = ResultUtils.findSegment(null);
    }

    public final PinnableItem pin() {
        if (this.disposed) {
            ContinuationUtils.invalidState("Pin should not be called on an already disposed item ");
        }
        if (this.pins == 0) {
            this.owner.registered.add(this);
            PinnableItem pinnableItem = (PinnableItem) this.parentHolder.getValue();
            if (pinnableItem != null) {
                pinnableItem.pin();
            }
            this.parent = pinnableItem;
        }
        this.pins++;
        return this;
    }

    public final void release() {
        if (this.disposed) {
            return;
        }
        // Each release must match an earlier pin; a count at or below zero is reported through
        // invalidState.
        if (this.pins <= 0) {
            ContinuationUtils.invalidState("Release should only be called once");
        }
        int i = this.pins - 1;
        this.pins = i;
        if (i == 0) {
            unlink();
        }
    }

    public final void unlink() {
        this.owner.registered.remove(this);
        PinnableItem pinnableItem = this.parent;
        if (pinnableItem != null) {
            pinnableItem.release();
        }
        this.parent = null;
    }
}
