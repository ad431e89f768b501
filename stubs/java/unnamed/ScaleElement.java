// Stand-in for Compose's MotionDurationScale as a coroutine-context element (BinaryConstant
// implements it): plus (mapInput), get (buildValue), fold (visitWith), minusKey (wrapValue) and the
// scale factor (getScaleFactor). The kotlin CoroutineContext.Element methods delegate to those names.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ScaleElement extends CoroutineContext.Element {
    /** MotionDurationScale.Key. */
    CoroutineContext.Key<ScaleElement> KEY = new CoroutineContext.Key<ScaleElement>() { };

    CoroutineContext mapInput(CoroutineContext context);

    CoroutineContext.Element buildValue(CoroutineContext.Key key);

    Object visitWith(Combiner operation, Object initial);

    CoroutineContext wrapValue(CoroutineContext.Key key);

    float getScaleFactor();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) buildValue(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) visitWith((a, b) -> ((Function2<Object, Object, Object>) (Function2) operation).invoke(a, b), initial);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return wrapValue(key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return mapInput(context);
    }
}
