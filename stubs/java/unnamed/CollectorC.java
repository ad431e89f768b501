// Stand-in for Material3 Slider's onDragStopped (a suspend function of the scope and the velocity): the
// drag ends and onValueChangeFinished runs.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class CollectorC implements Function3<Object, Object, Object, Object> {
    public final SliderState state;
    public final Object continuation;
    public final byte kind;

    public CollectorC(SliderState state, Object continuation, byte kind) {
        this.state = state;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object velocity, Object continuation) {
        state.gestureEnd();
        return Unit.INSTANCE;
    }
}
