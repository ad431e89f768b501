/*
 * When invoked, calls animateTo on the captured value with target 1 and a spring spec, then
 * returns Unit; the constructor does not keep its completion or kind.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Animates a progress value to full (kind 19). */
public final class ProgressAction implements Function2<Object, Continuation<Object>, Object> {
    private final AnimatedValue progress;

    public ProgressAction(AnimatedValue progress, Continuation<?> completion, int kind) {
        this.progress = progress;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        FlowUtils2.animateTo(progress, 1f, AnimationHelpers.spring(1f, 400f, 0.01f, 0), true, null);
        return kotlin.Unit.INSTANCE;
    }
}
