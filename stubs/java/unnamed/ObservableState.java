// Stand-in for a kotlinx.coroutines.flow.Flow that Kotlin code collects (collect is the real
// suspend member), and for collecting one from Java (observe).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface ObservableState extends Flow<Object> {
    /** Suspending call: collects flow into collector until the flow ends. */
    static Object observe(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
