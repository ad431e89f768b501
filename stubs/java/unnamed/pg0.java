// Stand-in for kotlin's Function2 ((P1, P2) -> R) under the method name f.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface pg0 extends Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
