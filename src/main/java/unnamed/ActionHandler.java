package unnamed;

/**
 * Forwards its captured fields to ReaderUiUtils.settingItem on every call; the changed argument is
 * not used.
 */
public final class ActionHandler implements pg0 {
    public final String label;
    public final String description;
    public final boolean allowEmpty;
    public final ComposeFunction action;

    public ActionHandler(String label, String description, boolean allowEmpty, ComposeFunction action, int flags) {
        this.label = label;
        this.description = description;
        this.allowEmpty = allowEmpty;
        this.action = action;
    }

    @Override
    public final Object f(Object composerObject, Object changed) {
        ih0 composer = (ih0) composerObject;
        int y = a41.y(3127);
        ReaderUiUtils.switchRow(this.label, this.description, this.allowEmpty, this.action, composer, y);
        return um2.a;
    }
}
