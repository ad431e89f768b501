// Stand-in for kotlinx's Segment: a numbered node of a list of segments that can be marked removed.
package unnamed;

public class Segment extends LinkedNode {
    public final long id;
    public volatile Segment prev;
    private volatile boolean removed;

    public Segment(long id, Segment prev) {
        this.id = id;
        this.prev = prev;
    }

    public boolean isRemoved() {
        return removed;
    }

    /** Marks this segment removed and links its neighbours past it. */
    public void remove() {
        removed = true;
        Object after = next;
        Segment before = prev;
        if (before != null && after != null) {
            before.next = after;
        }
        if (after instanceof Segment) {
            ((Segment) after).prev = before;
        }
    }
}
