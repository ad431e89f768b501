// Stand-in for kotlinx's read-only StateFlow view (asStateFlow) of a MutableState2: it reads and
// collects the same flow but cannot set it.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class DispatcherOption implements FlowState {
    private final StateFlow<Object> flow;

    public DispatcherOption(StateFlow flow) {
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
