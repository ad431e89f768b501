// Stand-in for a snapshot read observer: a kotlin function of the state object read.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ObserverBlock extends Function1<Object, Object> {
}
