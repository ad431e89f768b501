// Stand-in for kotlinx's DistinctFlowImpl (distinctUntilChanged): collects its flow but passes on
// a value only when it differs from the one before.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class SafeCollectorWrapper extends Flow {
    public SafeCollectorWrapper(Flow flow) {
        super(flow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.distinctUntilChanged(upstream()).collect(collector, continuation);
    }
}
