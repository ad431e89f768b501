// Stand-in for a composable lambda body AppUtils keeps (primaryContent; no file composes it). Their content is not known, so composing one emits nothing; it takes the
// (composer, changed) and (scope, composer, changed) forms.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PrimaryContentBody implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final byte kind;

    public PrimaryContentBody() {
        this.kind = 0;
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
