// Stand-in for the Slider host's restart block (ColorUtils): it keeps the arguments. This runtime recomposes from
// the root, so a restart block is never run.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class UpdateLambda implements Function2<Object, Object, Object> {
    public final Object[] arguments;

    public UpdateLambda(SliderState state, Object content, int changed, byte kind) {
        this.arguments = new Object[] {state, content, changed, kind};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
