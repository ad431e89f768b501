// Stand-in for Compose's ComposableLambdaImpl(key, tracked, block): a composable function object
// that wraps the block in a restart group of its own key. It is a kotlin function of every arity
// a composable lambda is called with (the last two arguments are the composer and the changed
// flags) and calls the block with the same arguments.
// ComposableLambda <- ComposableBlock <- gq are its names; rememberLambda hands out gq objects.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

public class ComposableLambda implements Combiner, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>,
        Function6<Object, Object, Object, Object, Object, Object, Object>,
        Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    /** The wrapped function; rememberLambda replaces it on each pass. */
    public Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object apply(Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        // The changed flags pass through untouched and no update block is set on the scope.
        // Compose's ComposableLambdaImpl adds its own changed bits, records the read when tracked
        // is true, and registers the scope so that it can restart the lambda.
        Object result = ((Function2) block).invoke(composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object a, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function3) block).invoke(a, composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function4) block).invoke(a, b, composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function5) block).invoke(a, b, c, composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function6) block).invoke(a, b, c, d, composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function7) block).invoke(a, b, c, d, e, composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }
}
