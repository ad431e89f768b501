/*
 * Shows one fixed message through the given callback each time it runs; nothing else changes.
 */
package unnamed;

/**
 * The source manager's "add source" (kind 1): sources are not added by hand; the message says
 * where they come from.
 */
public final class AddSourceLambda implements EffectBlock {
    public final ComposeFunction showMessage;
    public final byte kind;

    public AddSourceLambda(ComposeFunction showMessage, byte kind) {
        this.showMessage = showMessage;
        this.kind = kind;
    }

    @Override
    public Object run() {
        // A null callback turns the click into a no-op that still returns unit.
        if (showMessage != null) {
            showMessage.invoke("\u66f4\u65b0\u4e0e\u7247\u6e90\u914d\u7f6e\u6765\u81ea updates.example");
        }
        return UnitValue.INSTANCE;
    }
}
