// Stand-in for kotlinx's ChannelFlowTransformLatest (collectLatest): runs the source's block on
// each value of flow, cancelling the run for the value before, with the given context and buffer.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelFlow implements kotlinx.coroutines.flow.Flow<Object> {
    public final SuspendSource source;
    public final kotlinx.coroutines.flow.Flow<Object> flow;
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(SuspendSource source, kotlinx.coroutines.flow.Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.source = source;
        this.flow = flow;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** The same transform with context added and the given buffer. */
    public ChannelFlow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new ChannelFlow(source, flow, this.context.plus(context), capacity, onBufferOverflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        kotlinx.coroutines.flow.Flow<Object> latest = FlowKt.mapLatest(flow, source.block);
        if (context != EmptyCoroutineContext.INSTANCE) {
            latest = FlowKt.flowOn(latest, context);
        }
        return FlowKt.buffer(latest, capacity, onBufferOverflow).collect(collector, continuation);
    }
}
