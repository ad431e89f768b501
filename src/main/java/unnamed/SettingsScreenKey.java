/*
 * Carries the update manager into the settings screen; the reference is set once at construction.
 */
package unnamed;

/** Key of the settings tab: it carries the update manager that "check update" runs. */
public final class SettingsScreenKey {
    public final UpdateManager updates;

    public SettingsScreenKey(UpdateManager updates) {
        this.updates = updates;
    }
}
