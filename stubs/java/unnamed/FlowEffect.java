// Stand-in for Material3 Slider's startDragImmediately lambda (a kotlin Function0): a drag on a thumb
// already being dragged starts at once.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlowEffect implements Function0<Object> {
    public final SliderState state;
    public final byte kind;

    public FlowEffect(SliderState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.isDragging;
    }
}
