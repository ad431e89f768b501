/*
 * Calls AppUtils.importDialog again with the saved onDone and changed value when Compose restarts
 * the group; changed | 1 sets the lowest bit of the flags, and the composer comes from the restart
 * call.
 */
package unnamed;

/** Restart block of AppUtils.importDialog. */
public final class ImportDialogRestart implements Combiner {
    public final ComposeFunction onDone;
    public final int changed;

    public ImportDialogRestart(ComposeFunction onDone, int changed) {
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public Object apply(Object composer, Object changedArg) {
        AppUtils.importDialog(onDone, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
