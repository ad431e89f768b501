/*
 * Suspend body that takes the pending message from a DetailViewModel (kind 1) or a ReaderViewModel
 * (any other kind), passes it to showMessage and resets the state to null.
 */
package unnamed;

/**
 * LaunchedEffect body of the details (kind 1) and reader (kind 6) screens, keyed by the view
 * model's message: shows it once and clears it.
 */
public final class MessageEffect implements SuspendFunction {
    public final Object viewModel;
    public final ComposeFunction showMessage;
    public final byte kind;

    public MessageEffect(Object viewModel, ComposeFunction showMessage, Object continuation, byte kind) {
        this.viewModel = viewModel;
        this.showMessage = showMessage;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        MutableState message = kind == 1 ? ((DetailViewModel) viewModel).message : ((ReaderViewModel) viewModel).message;
        Object text = message.getValue();
        if (text != null) {
            if (showMessage != null) {
                showMessage.invoke(text);
            }
            // The state is cleared even without a showMessage callback, so each message is
            // consumed once either way.
            message.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
