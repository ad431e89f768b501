// Stand-in for a compiled suspend function type (suspend (A) -> R as kotlin's Function2 whose last
// argument is the continuation), as the files name it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction extends Function2<Object, Object, Object> {
}
