// Stand-in for the drag-detecting pointer-input block of CommonUtils.wrapWithSideEffects.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Only keeps its arguments: nothing here detects drags or calls onEvent.
 */
public final class GestureLambda {
    public final PressState state;
    public final Function1<Object, Object> onEvent;
    public final byte kind;

    public GestureLambda(PressState state, Function1<Object, Object> onEvent, byte kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.kind = kind;
    }
}
