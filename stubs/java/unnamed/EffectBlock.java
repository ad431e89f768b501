// Stand-in for kotlin's Function0 (() -> R) under the method name run that the files call.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface EffectBlock extends Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
