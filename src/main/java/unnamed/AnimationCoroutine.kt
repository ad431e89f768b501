/*
 * Suspends while one animate call drives an animated value toward a target float.
 */
package unnamed

suspend fun animateItem(
    item: AnimatedValue,
    targetValue: Float,
    animationSpec: MotionSpec,
    callback: ScopeValue
) {
    FlowUtils2.animate(targetValue, animationSpec, ProcessWorker(callback, item, 22))
}
