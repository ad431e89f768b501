// Stand-in for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED holder: the very marker object
// that kotlin and kotlinx return when a call suspends.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSuspendedMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSuspendedMarker() {
    }
}
