/*
 * Registers a select clause that receives from a segmented channel. Each attempt claims the next
 * cell index with an atomic increment, finds the segment holding it, and asks updateCell for the
 * outcome. On suspension the segment and slot are stored in the select instance; a ready element
 * becomes the select result; RETRY moves on to a fresh index; a closed channel reports CLOSED.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class RegisterSelectReceive extends FunctionReferenceBase
    implements TripleFunction {

    public static final RegisterSelectReceive INSTANCE = new RegisterSelectReceive(3, ProgressHolder.class,
        "registerSelectForReceive",
        "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectReceive(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object channel, Object select, Object idx) {
        ProgressHolder ch = (ProgressHolder) channel;
        SelectState selectInstance = (SelectState) select;
        AtomicLongFieldUpdater counter = ProgressHolder.counterUpdater;
        CellSegment seg = (CellSegment) UnsafeAccess.unsafe.getObjectVolatile(ch, ProgressHolder.segmentOffset);
        while (true) {
            if (ch.isClosed()) {
                selectInstance.result = ChannelConstants.CLOSED;
                return UnitValue.INSTANCE;
            }
            long idx2 = ProgressHolder.indexUpdater.getAndIncrement(ch);
            // The index splits into segment id and slot. If SEGMENT_SIZE were 32, index 70 would
            // be segment 2, slot 6.
            long segmentId = idx2 / ChannelConstants.SEGMENT_SIZE;
            long offset = idx2 % ChannelConstants.SEGMENT_SIZE;

            CellSegment node = seg;
            if (node.id != segmentId) {
                node = ch.findSegment(segmentId, seg);
                // When findSegment returns null, the loop starts over and claims a new index.
                if (node == null) continue;
            }

            Object result = ch.updateCell(node, (int) offset, idx2, selectInstance);
            if (result == ChannelConstants.SUSPEND) {
                if (selectInstance == null) selectInstance = null;
                if (selectInstance != null) {
                    selectInstance.segment = node;
                    selectInstance.index = (int) offset;
                }
                return UnitValue.INSTANCE;
            }
            if (result == ChannelConstants.RETRY) {
                // When a retried index lies below the senders counter, earlier segment links are
                // cleared before continuing from this segment.
                if (idx2 < ch.getSendersCounter()) {
                    node.cleanPrev();
                }
                seg = node;
                continue;
            }
            if (result == ChannelConstants.INVALID) {
                ContinuationUtils.log("unexpected");
                return null;
            }
            // The cell delivered an element, so earlier segment links are cleaned and the element
            // becomes the select result.
            node.cleanPrev();
            selectInstance.result = result;
            return UnitValue.INSTANCE;
        }
    }
}
