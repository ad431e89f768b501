// Stand-in for Material3 composable singletons ColorUtils keeps (switch, chip content; no file composes
// them). Their content is not known, so composing one emits nothing; it takes the
// (composer, changed) and (scope, composer, changed) forms.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SurfaceLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final byte kind;

    public SurfaceLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
