// Stand-in for Compose's DisposableEffectImpl: when remembered it runs the effect (a kotlin
// Function1 given the effect scope) and keeps the result; when forgotten it disposes the result.
package unnamed;

import kotlin.jvm.functions.Function1;

public class EffectHolder implements RememberListener {
    /** The receiver of DisposableEffect bodies (DisposableEffectScope). */
    public static final Object SCOPE = new Object();

    public final Object effect;
    private Object result;

    public EffectHolder(Object effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = ((Function1) effect).invoke(SCOPE);
    }

    @Override
    public void onForgotten() {
        Object done = result;
        result = null;
        if (done instanceof Disposable) {
            ((Disposable) done).dispose();
        }
    }

    @Override
    public void onAbandoned() {
    }
}
