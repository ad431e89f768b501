// Stand-in for Material3 ScaffoldLayout's body wrapper: a (composer, changed) function that composes the
// body content, a (PaddingValues, composer, changed) function, with the holder's padding.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CachedSlotLambda implements Function2<Object, Object, Object> {
    public final Object content;
    public final MeasureCache cache;
    public final byte kind;

    public CachedSlotLambda(Object content, MeasureCache cache, byte kind) {
        this.content = content;
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (content != null) {
            ((Function3) content).invoke(cache.padding, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
