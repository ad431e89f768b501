// Stand-in for the suspend block that ChannelFlow applies to each value (collectLatest's action).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendSource {
    public final Function2 block;
    public final Continuation completion;

    public SuspendSource(Function2 block, Continuation completion) {
        this.block = block;
        this.completion = completion;
    }
}
