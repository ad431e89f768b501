// Stand-in for Material3 ScaffoldLayout's slot wrappers: a (composer, changed) function that composes
// the slot content (a (composer, changed) function; null: nothing).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SlotLambda implements Function2<Object, Object, Object> {
    public final Object content;
    public final byte kind;

    public SlotLambda(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
