// Stand-in for foundation's DraggableState(onDelta): a drag delta (px) goes to the delta lambda.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendingHandler {
    public final Object onDelta;

    public SuspendingHandler(Object onDelta) {
        this.onDelta = onDelta;
    }

    public void dispatchRawDelta(float delta) {
        ((Function1) onDelta).invoke(delta);
    }
}
