// Stand-in for a kotlinx.coroutines.flow.Flow made from a source: a source that is itself a Flow
// is collected as it is, any other source is emitted once.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class Flow implements kotlinx.coroutines.flow.Flow<Object> {
    public final Object source;

    public Flow(Object source) {
        this.source = source;
    }

    /** The source as a kotlinx flow. */
    public final kotlinx.coroutines.flow.Flow<Object> upstream() {
        return source instanceof kotlinx.coroutines.flow.Flow ? (kotlinx.coroutines.flow.Flow<Object>) source : FlowKt.flowOf(source);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream().collect(collector, continuation);
    }
}
