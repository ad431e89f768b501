package unnamed;

import kotlinx.coroutines.GlobalScope;

/** The built-in proxy's switch (kind 22): turns it on or off through OpcodeDispatcher case 22. */
public final class ToggleLambda implements ComposeFunction {
    public final byte kind;

    public ToggleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object checked) {
        boolean on = (Boolean) checked;
        CoroutineHelper.launch(GlobalScope.INSTANCE, DispatcherHolder.io, (scope, continuation) -> {
            new OpcodeDispatcher((byte) 22).invoke(on);
            return kotlin.Unit.INSTANCE;
        }, 2);
        return UnitValue.INSTANCE;
    }
}
