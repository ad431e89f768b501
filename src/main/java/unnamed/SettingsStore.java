/*
 * Pairs a preferences handle with the state it feeds; both references are fixed at construction.
 */
package unnamed;

import android.content.SharedPreferences;

/** The reader settings kept in prefs and published in state (StoreUtils.refresh reads one into the other). */
public final class SettingsStore {
    public final SharedPreferences prefs;
    public final MutableState2 state;

    public SettingsStore(SharedPreferences prefs, MutableState2 state) {
        this.prefs = prefs;
        this.state = state;
    }
}
