// Stand-in for DefaultScrollableState.scroll's coroutine body (a suspend lambda of the coroutine scope):
// it runs the block (a kotlin Function2 of the scroll scope and the continuation) with a scroll scope
// over the state (a ScrollableState; DefaultScrollableState passes itself).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlingRunnable implements SuspendFunction {
    public final ScrollableState owner;
    public final MutatePriority priority;
    public final Object block;
    public final Object continuation;
    public final byte kind;

    public FlingRunnable(ScrollableState owner, MutatePriority priority, Object block, Object continuation, byte kind) {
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
