// Stand-in for the press-detecting pointer-input block of CommonUtils.wrapWithSideEffects.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps its captures only; unlike the real block, runs nothing.
 */
public final class PressLambda {
    public final PressState state;
    public final Function1<Object, Object> onEvent;
    public final Function2<Object, Object, Object> handler;

    public PressLambda(PressState state, Function1<Object, Object> onEvent, Function2<Object, Object, Object> handler) {
        this.state = state;
        this.onEvent = onEvent;
        this.handler = handler;
    }
}
