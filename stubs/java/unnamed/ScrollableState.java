// Stand-in for foundation's ScrollableState: dispatchRawDelta (px, returns what was consumed),
// isScrollInProgress, scroll(priority, block): the suspend block (a kotlin Function2 of the scroll
// scope and the continuation) runs with a ScrollListener as its scope.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScrollableState {
    float dispatchRawDelta(float delta);

    boolean isScrollInProgress();

    Object scroll(MutatePriority priority, Combiner block, Continuation continuation);
}
