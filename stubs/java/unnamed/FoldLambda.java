// Stand-in for the fold operation of Compose's materializeModifier: (acc, element) -> acc.then(element).
// No element here is a composed modifier, so nothing is resolved on the way.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FoldLambda implements Function2<Object, Object, Object> {
    public final Object composer;
    public final byte kind;

    public FoldLambda(Object composer, byte kind) {
        this.composer = composer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        return ((Modifier) acc).then(element);
    }
}
