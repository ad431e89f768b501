package unnamed;

import kotlinx.coroutines.GlobalScope;

/** The built-in proxy's switch (kind 22): turns it on or off. */
public final class ToggleLambda implements ComposeFunction {
    public final byte kind;

    public ToggleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object checked) {
        boolean on = (Boolean) checked;
        CoroutineHelper.launch(GlobalScope.INSTANCE, DispatcherHolder.io, (scope, continuation) -> {
            Hysteria2Service.setEnabled(on);
            return kotlin.Unit.INSTANCE;
        }, 2);
        return UnitValue.INSTANCE;
    }
}
