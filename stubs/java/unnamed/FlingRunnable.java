// Stand-in for DefaultScrollableState.scroll's coroutine body (a suspend lambda of the coroutine scope):
// it runs the block (a kotlin Function2 of the scroll scope and the continuation) with a scroll scope
// over the state (a zx1; OverscrollFlingBehavior passes itself).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlingRunnable implements SuspendFunction {
    public final zx1 owner;
    public final v71 priority;
    public final Object block;
    public final Object continuation;
    public final byte kind;

    public FlingRunnable(zx1 owner, v71 priority, Object block, Object continuation, byte kind) {
        this.owner = owner;
        this.priority = priority;
        this.block = block;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return block == null ? Unit.INSTANCE : ((Function2) block).invoke(new ScrollListener(owner), continuation);
    }
}
