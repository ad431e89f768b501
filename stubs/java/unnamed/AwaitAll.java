// Stand-in for kotlinx's AwaitAll: the deferred values awaited together and how many are still
// not complete.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.Deferred;

public final class AwaitAll {
    public final Deferred[] deferreds;
    public final AtomicInteger notCompletedCount;

    public AwaitAll(Deferred[] deferreds) {
        this.deferreds = deferreds;
        this.notCompletedCount = new AtomicInteger(deferreds.length);
    }
}
