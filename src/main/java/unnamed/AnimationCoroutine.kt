package unnamed

suspend fun animateItem(
    item: AnimatedValue,
    durationMs: Float,
    animationSpec: MotionSpec,
    callback: ScopeValue
) {
    // The callback receives the animated values while the animation runs.
    FlowUtils2.animate(durationMs, animationSpec, ProcessWorker(callback, item, 22))
}
