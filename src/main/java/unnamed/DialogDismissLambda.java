/*
 * Ends the proxy import dialog: transform always hides it, returns Unit, and forwards a non-null
 * result into the message state.
 */
package unnamed;

/** The proxy import dialog done (kind 1; given the result message or null): closes it and shows the message. */
public final class DialogDismissLambda implements ComposeFunction {
    public final MutableState showImport;
    public final MutableState message;
    public final byte kind;

    public DialogDismissLambda(MutableState showImport, MutableState message, byte kind) {
        this.showImport = showImport;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object transform(Object result) {
        showImport.setValue(Boolean.FALSE);
        // A null result leaves any earlier message in place rather than clearing it.
        if (result != null) {
            message.setValue(result);
        }
        return UnitValue.INSTANCE;
    }
}
