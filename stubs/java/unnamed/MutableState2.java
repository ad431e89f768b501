// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the files' names (MutableState2,
// ValueFlow, FlowState): it wraps a real MutableStateFlow, so Kotlin code collects it as a
// StateFlow and Java code reads and sets the same object.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class MutableState2 implements ValueFlow {
    private final MutableStateFlow<Object> flow;

    public MutableState2(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    /** Same as update(expect, value). */
    public void setValue(Object expect, Object value) {
        update(expect, value);
    }

    @Override
    public void update(Object expect, Object value) {
        // A null expect sets the value unconditionally here, unlike
        // MutableStateFlow.compareAndSet(null, value), which sets only while the value is null; a
        // failed compare is dropped without a result.
        if (expect == null) {
            flow.setValue(value);
        } else {
            flow.compareAndSet(expect, value);
        }
    }

    @Override
    public boolean compareAndSet(Object expect, Object value) {
        return flow.compareAndSet(expect, value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "MutableState2(" + flow.getValue() + ")";
    }
}
