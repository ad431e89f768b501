// Stand-in for kotlinx.coroutines.flow.StateFlow as the files name it: a state flow read through
// getValue.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public interface FlowState extends StateFlow<Object> {
    // Redeclared raw: Java sees SharedFlow's and Flow's collect as two clashing methods.
    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}
