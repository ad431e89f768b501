// Stand-in for kotlinx's undispatched-coroutine marker: the context key under which a coroutine
// started undispatched is marked.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextMarkers {
    public static final CoroutineContext.Key undispatchedKey = new CoroutineContext.Key() {
        @Override
        public String toString() {
            return "UndispatchedMarker";
        }
    };

    private ContextMarkers() {
    }
}
