/*
 * Re-runs the settings screen composable with the captured key and with the captured changed
 * flags, their lowest bit set, then returns the Unit value.
 */
package unnamed;

/** Restart block of the settings screen (kind 1). */
public final class SettingsRestart implements Combiner {
    public final SettingsScreenKey key;
    public final int changed;
    public final byte kind;

    public SettingsRestart(SettingsScreenKey key, int changed, byte kind) {
        this.key = key;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object changedArg) {
        ReaderUiUtils.settingsScreen(key, (UiComposer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
