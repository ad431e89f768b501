// Stand-in for kotlinx's BufferedChannel as a select-receive reads it: send and receive counters,
// the receivers' current segment (read through Unsafe at segmentOffset) and the cells.
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public class ProgressHolder {
    public static final AtomicLongFieldUpdater<ProgressHolder> counterUpdater =
            AtomicLongFieldUpdater.newUpdater(ProgressHolder.class, "sendersCounter");
    public static final AtomicLongFieldUpdater<ProgressHolder> indexUpdater =
            AtomicLongFieldUpdater.newUpdater(ProgressHolder.class, "receiversCounter");
    public static final long segmentOffset = UnsafeAccess.offsetOf(ProgressHolder.class, "receiveSegment");

    private static final ClosedState TAKEN = new ClosedState("TAKEN", (byte) 0);

    public volatile long sendersCounter;
    public volatile long receiversCounter;
    public volatile Object receiveSegment = new CellSegment(0, null);
    public volatile boolean closed;

    public boolean isClosed() {
        return closed;
    }

    public long getSendersCounter() {
        return sendersCounter;
    }

    /** The segment with the given id, reached from start and appended when missing; null if it was removed. */
    public CellSegment findSegment(long id, CellSegment start) {
        CellSegment current = start;
        while (current.id < id) {
            Object next = current.next;
            if (next == null) {
                CellSegment created = new CellSegment(current.id + 1, current);
                if (!UnsafeAccess.unsafe.compareAndSwapObject(current, LinkedNode.nextOffset, null, created)) {
                    continue;
                }
                next = created;
            }
            current = (CellSegment) next;
        }
        if (current.id != id || current.isRemoved()) {
            return null;
        }
        receiveSegment = current;
        return current;
    }

    /**
     * Claims cell index of segment for a receive. A value already sent there is taken and
     * returned; with no sender yet the select waits in the cell (SUSPEND); a cell whose sender
     * gave up is skipped (RETRY).
     */
    public Object updateCell(CellSegment segment, int index, long globalIndex, SelectState select) {
        Object cell = segment.cells.get(index);
        if (cell == null && globalIndex >= sendersCounter) {
            return segment.cells.compareAndSet(index, null, select) ? ChannelConstants.SUSPEND : ChannelConstants.RETRY;
        }
        if (cell == null || cell instanceof SelectState || cell instanceof ClosedState) {
            return ChannelConstants.RETRY;
        }
        segment.cells.set(index, TAKEN);
        return cell;
    }
}
