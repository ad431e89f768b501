// Stand-in for kotlinx's AwaitAll node: the completion handler put on each deferred. The first
// failure resumes the call with it; the last success resumes it with all the values in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;

public final class AwaitNode implements Function1<Throwable, kotlin.Unit> {
    public static final long handlersOffset = UnsafeAccess.offsetOf(AwaitNode.class, "handlers");

    public final AwaitAll await;
    public final SuspendedCall call;
    public DisposableHandle handle;
    public volatile Object handlers;

    public AwaitNode(AwaitAll await, SuspendedCall call) {
        this.await = await;
        this.call = call;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        if (cause != null) {
            Object token = call.tryResumeWithException(cause);
            if (token != null) {
                call.completeResume(token);
                Object set = handlers;
                if (set instanceof DisposeHandlers) {
                    ((DisposeHandlers) set).disposeAll();
                }
            }
        } else if (await.notCompletedCount.decrementAndGet() == 0) {
            List<Object> values = new ArrayList<>();
            for (Deferred deferred : await.deferreds) {
                values.add(deferred.getCompleted());
            }
            call.resumeWith(values);
        }
        return kotlin.Unit.INSTANCE;
    }
}
