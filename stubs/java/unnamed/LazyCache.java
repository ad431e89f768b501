// Stand-in for Coil's lazy call-factory wrapper: the supplier runs once, on first use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyCache implements Function0<Object> {
    private final Function0<?> supplier;
    public final byte kind;
    private Object value;
    private boolean done;

    public LazyCache(Function0<?> supplier, byte kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public synchronized Object invoke() {
        if (!done) {
            value = supplier.invoke();
            done = true;
        }
        return value;
    }
}
