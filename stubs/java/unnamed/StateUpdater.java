// Stand-in for Coil's registration lambda of ComponentRegistry.Builder.add(factory, type):
// { listOf(factory to type) }.
package unnamed;

import java.util.Collections;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class StateUpdater implements Function0<Object> {
    public final ProcessorFactory factory;
    public final Object type;
    public final byte kind;

    public StateUpdater(ProcessorFactory factory, Object type, byte kind) {
        this.factory = factory;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Collections.singletonList(new Pair<>(factory, type));
    }
}
