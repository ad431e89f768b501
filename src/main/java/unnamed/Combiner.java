/*
 * Two-argument function whose Kotlin invoke forwards to apply, so implementers only write apply.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Combiner extends FunctionMarker, Function2<Object, Object, Object> {
    public Object apply(Object t, Object u);

    @Override
    default Object invoke(Object t, Object u) {
        return apply(t, u);
    }
}
