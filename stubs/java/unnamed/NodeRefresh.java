// Stand-in for the ripple node's snapshot observer (a kotlin Function0): the ripple is not drawn here,
// so nothing needs refreshing.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeRefresh implements Function0<Object> {
    public final Object node;
    public final byte kind;

    public NodeRefresh(Object node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
