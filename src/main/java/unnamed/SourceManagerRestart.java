/*
 * Re-runs the source manager screen when Compose restarts its group.
 */
package unnamed;

/** Restart block of the source manager screen (kind 6). */
public final class SourceManagerRestart implements Combiner {
    public final int changed;
    public final byte kind;

    public SourceManagerRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object changedArg) {
        // The changed mask is passed back with its low bit set, as the other restart blocks here
        // do; kind is not read.
        ReaderUiUtils.sourceManagerScreen(changed | 1, (UiComposer) composer);
        return UnitValue.INSTANCE;
    }
}
