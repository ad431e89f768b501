// Stand-in for PolicyKind.PaddedBox's restart block: it keeps the arguments. This runtime recomposes from
// the root, so a restart block is never run.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PaddedBoxLambda implements Function2<Object, Object, Object> {
    public final Object[] arguments;

    public PaddedBoxLambda(Object owner, Modifier modifier, float padding, float thickness, long color, VerticalAlignment alignment, int changed) {
        this.arguments = new Object[] {owner, modifier, padding, thickness, color, alignment, changed};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
