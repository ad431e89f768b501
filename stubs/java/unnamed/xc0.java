// Stand-in for kotlinx.coroutines.flow.Flow under its short name xc0, whose collect is c: kotlinx
// code collects it through collect, which calls c.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface xc0 extends Flow<Object> {
    Object c(yc0 collector, Continuation continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return c(collector instanceof yc0 ? (yc0) collector : collector::emit, continuation);
    }
}
