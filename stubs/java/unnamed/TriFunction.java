// Stand-in for kotlin's Function3 ((P1, P2, P3) -> R) as the files name it.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
