// Stand-in for the frame of a dispatched coroutine (kotlinx's DispatchedCoroutine): a walk up the
// caller frames stops there.
package unnamed;

public interface FrameBoundary extends StackFrame {
}
