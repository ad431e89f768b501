// Stand-in for kotlin's CoroutineStackFrame as the files walk it: each frame names its caller.
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public interface StackFrame extends CoroutineStackFrame {
    StackFrame callerFrame();

    @Override
    default CoroutineStackFrame getCallerFrame() {
        return callerFrame();
    }

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
