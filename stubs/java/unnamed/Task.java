// Stand-in for kotlin's Function1 ((P) -> R) as the files name it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Task extends Function1<Object, Object> {
}
