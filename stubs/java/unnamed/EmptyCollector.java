// Stand-in for kotlinx's NopCollector: a FlowCollector that drops every value.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmptyCollector implements FlowCollector<Object> {
    public static final EmptyCollector INSTANCE = new EmptyCollector();

    private EmptyCollector() {
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
