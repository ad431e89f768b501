// Stand-in for kotlinx's ChannelSegment: a segment of SEGMENT_SIZE channel cells.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public class CellSegment extends Segment {
    public final AtomicReferenceArray<Object> cells = new AtomicReferenceArray<>(ChannelConstants.SEGMENT_SIZE);

    public CellSegment(long id, CellSegment prev) {
        super(id, prev);
    }

    /** Drops the link to the segment before, which is no longer needed. */
    public void cleanPrev() {
        prev = null;
    }
}
