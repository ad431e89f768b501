// Stand-in for kotlinx's AwaitAll DisposeHandlersOnCancel: on cancellation of the wait it removes
// every node's completion handler.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposeHandlers implements Function1<Throwable, kotlin.Unit> {
    public final AwaitNode[] nodes;

    public DisposeHandlers(AwaitNode[] nodes) {
        this.nodes = nodes;
    }

    public void disposeAll() {
        for (AwaitNode node : nodes) {
            if (node.handle != null) {
                node.handle.dispose();
            }
        }
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        disposeAll();
        return kotlin.Unit.INSTANCE;
    }
}
