// Stand-in for the toggleable node's semantics click action (a kotlin Function0 returning true): the
// semantics here do not run actions, so it only reports the action as handled.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ToggleCallback implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public ToggleCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
