/*
 * Adapts a stored label, description, checked flag and action to a two-argument callback: f casts
 * its first argument to ih0 and calls ReaderUiUtils.switchRow with flags from
 * CoroutineSuspend.changedFlags(3127).
 */
package unnamed;

/**
 * Forwards its captured fields to ReaderUiUtils.switchRow on every call; the changed argument is
 * not used.
 */
public final class ActionHandler implements pg0 {
    public final String label;
    public final String description;
    public final boolean checked;
    public final ComposeFunction action;

    public ActionHandler(String label, String description, boolean checked, ComposeFunction action, int flags) {
        this.label = label;
        this.description = description;
        this.checked = checked;
        this.action = action;
    }

    @Override
    public final Object f(Object composerObject, Object changed) {
        ih0 composer = (ih0) composerObject;
        int changedFlags = CoroutineSuspend.changedFlags(3127);
        ReaderUiUtils.switchRow(this.label, this.description, this.checked, this.action, composer, changedFlags);
        // The result is always um2.a, whatever switchRow does.
        return um2.a;
    }
}
