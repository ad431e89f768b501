/*
 * Runs one small action on a stored state, chosen by kind. The same action serves as a no-argument
 * callback and as a one-argument callback that ignores its argument.
 */
package unnamed;

/**
 * Clicks and callbacks over one state. Kinds 5 and 17 close a dialog (flag false), 15 and 16
 * toggle the reader menu, 13 opens the proxy import dialog, 12 turns the built-in proxy on or
 * off, 14 drops the imported proxy nodes (back to the built-in one), 0 reads the state
 * (renderContainer's factory) and 6 ends a press (CommonUtils.kt).
 */
public final class StateLambda implements EffectBlock, ComposeFunction {
    public final Object state;
    public final byte kind;

    public StateLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 0:
                // Kind 0 returns the state's value instead of Unit.
                return ((StateValue) state).getValue();
            case 5:
            case 17:
                ((MutableState) state).setValue(Boolean.FALSE);
                break;
            case 13:
                ((MutableState) state).setValue(Boolean.TRUE);
                break;
            case 15:
            case 16: {
                MutableState flag = (MutableState) state;
                // Flips the flag, so true becomes false and false becomes true.
                flag.setValue(!(Boolean) flag.getValue());
                break;
            }
            case 12:
                // Passes the opposite of the state's current value, so the state must mirror
                // whether the proxy is on.
                Hysteria2Service.setEnabled(!(Boolean) ((StateValue) state).getValue());
                break;
            case 14:
                ((MutableState) state).setValue(null);
                CoroutineHelper.launch(kotlinx.coroutines.GlobalScope.INSTANCE, DispatcherHolder.io, (scope, continuation) -> {
                    ImportConfirmContent.saveNodes(null);
                    return kotlin.Unit.INSTANCE;
                }, 2);
                break;
            // Kind 6, and any kind not listed, takes this branch and expects a PressState.
            default: {
                PressState press = (PressState) state;
                press.pressed = false;
                press.dragging = false;
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object transform(Object arg) {
        return run();
    }
}
