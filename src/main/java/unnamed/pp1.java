/*
 * Suspends while the list animates a scroll and returns animateScrollBy's result. Key code 24
 * scrolls by minus distance and any other code by plus distance. Example: with distance 300, code
 * 24 scrolls 300 back and code 25 scrolls 300 ahead.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A lazy list scrolled by a volume key (TaskDispatcher kind 28): up scrolls back by the distance, down forward. */
public final class pp1 implements SuspendFunction {
    public final ListState list;
    public final int keyCode;
    public final float distance;

    public pp1(ListState list, int keyCode, float distance, Object continuation) {
        this.list = list;
        this.keyCode = keyCode;
        this.distance = distance;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return list.animateScrollBy(keyCode == 24 ? -distance : distance, (Continuation) continuation);
    }
}
