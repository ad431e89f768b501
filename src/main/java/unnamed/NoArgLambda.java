/*
 * Click handler that launches Hysteria2Service.restart on the IO dispatcher in GlobalScope and
 * returns at once. The click does not wait for the restart, and the work is not tied to any
 * screen's scope.
 */
package unnamed;

import kotlinx.coroutines.GlobalScope;

/** A click on the proxy-failure banner (kind 23): the built-in proxy starts again. */
public final class NoArgLambda implements EffectBlock {
    public final byte kind;

    public NoArgLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        CoroutineHelper.launch(GlobalScope.INSTANCE, DispatcherHolder.io, (scope, continuation) -> {
            Hysteria2Service.restart();
            return kotlin.Unit.INSTANCE;
        }, 2);
        return UnitValue.INSTANCE;
    }
}
