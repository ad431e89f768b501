// Stand-in for Compose node helpers as ReaderUiUtils names them: aspectRatio, requireLayoutNode,
// requireCoordinator and MutableVector.removeLast; and the thread id and undispatched start that
// CommonUtils.kt takes from the same holder; kotlinx's thread-context switch (update/restoreThreadContext)
// and kotlin's Continuation.intercepted(), over the real libraries.
package unnamed;

public class RuntimeHelpers {
    public static i51 aspectRatio(Modifier modifier, float ratio) {
        return SizeModifiers.aspectRatio(modifier, ratio);
    }

    public static LayoutTreeNode requireLayoutNode(Object node) {
        LayoutTreeNode layoutNode = ((NodeImpl) node).node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    public static NodeCoordinator requireCoordinator(Object node) {
        NodeCoordinator coordinator = ((NodeImpl) node).node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }

    /** Removes and returns the last node, or null when the vector is null or empty. */
    public static NodeImpl popNode(NodeVector vector) {
        if (vector == null || vector.items.isEmpty()) {
            return null;
        }
        return vector.items.remove(vector.items.size() - 1);
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static Object startUndispatched(kotlinx.coroutines.internal.ScopeCoroutine coroutine, boolean alwaysRethrow, Object receiver, kotlin.jvm.functions.Function2 block) {
        return CoroutineStarter.startUndispatched(coroutine, alwaysRethrow, receiver, block);
    }

    /** Installs the context's thread-local elements; returns what restoreThreadContext puts back. */
    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** The continuation wrapped by its context's dispatcher (resumes go through the dispatcher). */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
