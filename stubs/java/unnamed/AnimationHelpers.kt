// Stand-in for Compose animation spring() and kotlinx.coroutines coroutineScope as the .kt files call them.
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * spring reads only mask bit 0, while Compose's spring can also default stiffness.
 */
object AnimationHelpers {
    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bit 0 defaults the damping ratio to 1. */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, mask: Int): MotionSpec =
        MotionSpec.Spring(if (mask and 1 != 0) 1f else dampingRatio, stiffness, visibilityThreshold)

    /** Runs a suspend block (a Function2 of scope and continuation) in a child scope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun coroutineScope(block: Any?): Any? =
        kotlinx.coroutines.coroutineScope { (block as suspend CoroutineScope.() -> Any?).invoke(this) }
}
