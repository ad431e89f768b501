// Stand-in for Material3 Slider's onDragStarted (a suspend function of the scope and the start
// position): the drag is on.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class CollectorB implements Function3<Object, Object, Object, Object> {
    public final SliderState state;
    public final Object continuation;

    public CollectorB(SliderState state, Object continuation) {
        this.state = state;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object startPosition, Object continuation) {
        state.isDragging = true;
        return Unit.INSTANCE;
    }
}
