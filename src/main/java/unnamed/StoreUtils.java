/*
 * Reloads the reader settings from preferences and publishes them to the store's state.
 */
package unnamed;

import android.content.SharedPreferences;

/** Reading a SettingsStore's prefs. */
public final class StoreUtils {
    private StoreUtils() {
    }

    /**
     * Publishes the reader settings stored in store's prefs: an unknown mode falls back to
     * Webtoon and the preload count is kept within 2..15, as at start-up.
     */
    public static Object refresh(SettingsStore store, Object continuation) {
        SharedPreferences prefs = store.prefs;
        ReadingMode mode;
        try {
            // valueOf throws for a name that is not a ReadingMode, and the catch falls back to
            // Webtoon.
            mode = ReadingMode.valueOf(prefs.getString("mode", "Webtoon"));
        } catch (RuntimeException e) {
            mode = ReadingMode.Webtoon;
        }
        // Defaults for missing keys: rtl off, keep_on on, volume_keys on, preload 6 and gap off. A
        // stored preload of 20 becomes 15.
        store.state.setValue(null, new ReaderSettings(mode, prefs.getBoolean("rtl", false), prefs.getBoolean("keep_on", true),
                prefs.getBoolean("volume_keys", true), RangeFactory.clamp(prefs.getInt("preload", 6), 2, 15),
                prefs.getBoolean("gap", false)));
        return kotlin.Unit.INSTANCE;
    }
}
