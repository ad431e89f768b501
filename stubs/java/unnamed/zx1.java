// Stand-in for foundation's ScrollableState: convert is dispatchRawDelta (px, returns what was
// consumed), isRunning is isScrollInProgress, d is scroll(priority, block): the suspend block (a kotlin
// Function2 of the scroll scope and the continuation) runs with a ScrollListener as its scope.
package unnamed;

import kotlin.coroutines.Continuation;

public interface zx1 {
    float convert(float delta);

    boolean isRunning();

    Object d(v71 priority, Combiner block, Continuation continuation);
}
