// Stand-in for kotlin's Function3 ((P1, P2, P3) -> R) under the method name e.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface qg0 extends Function3<Object, Object, Object, Object> {
    Object e(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
