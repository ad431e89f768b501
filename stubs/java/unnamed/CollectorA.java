// Stand-in for Material3 Slider's drag delta lambda (a kotlin Function1 of the delta in px).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CollectorA implements Function1<Object, Object> {
    public final SliderState state;
    public final Object continuation;
    public final byte kind;

    public CollectorA(SliderState state, Object continuation, byte kind) {
        this.state = state;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        state.dispatchRawDelta(((Number) delta).floatValue());
        return Unit.INSTANCE;
    }
}
