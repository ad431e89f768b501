// Stand-in for kotlinx's DisposeOnCompletion: a completion handler that disposes a handle.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeHandler implements Function1<Throwable, kotlin.Unit> {
    public final DisposableHandle handle;

    public DisposeHandler(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        handle.dispose();
        return kotlin.Unit.INSTANCE;
    }
}
