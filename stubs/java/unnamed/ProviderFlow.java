// Stand-in for kotlinx.coroutines.flow's collectLatest and for turning a value into a Flow.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ProviderFlow {
    private ProviderFlow() {
    }

    /** Suspending call: runs action on each value, cancelling the run for the value before. */
    public static Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    /** A Flow as it is; a suspend block (collector, continuation) as flow { }; anything else emitted once. */
    public static Flow toFlow(Object source) {
        if (source instanceof Flow) {
            return (Flow) source;
        }
        if (source instanceof Function2) {
            return FlowKt.flow((Function2) source);
        }
        return FlowKt.flowOf(source);
    }
}
