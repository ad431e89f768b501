// Stand-in for kotlinx's collector inside distinctUntilChanged: it passes a value on to the
// downstream collector only when it differs from the value before. With no downstream it keeps
// the last value in value.
package unnamed;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollector2 implements FlowCollector {
    public final Object owner;
    public final Object state;
    public final FlowCollector downstream;
    public Object value;
    private boolean hasValue;

    public FlowCollector2(Object owner, Object state, FlowCollector downstream) {
        this.owner = owner;
        this.state = state;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object next, Continuation continuation) {
        if (hasValue && Objects.equals(value, next)) {
            return kotlin.Unit.INSTANCE;
        }
        hasValue = true;
        value = next;
        return downstream == null ? kotlin.Unit.INSTANCE : downstream.emit(next, continuation);
    }
}
