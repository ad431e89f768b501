/*
 * Turns a settings toggle into a saved preference and a new ReaderSettings value. post reads the
 * current settings, writes the toggle's key through one SharedPreferences editor and builds the
 * changed copy. It then applies the editor and publishes the copy to modeState.
 */
package unnamed;

import android.content.SharedPreferences;

/** Applies settings-screen events to the reader settings and saves them. */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    /**
     * Synchronized, so two concurrent post calls can't both start from the same old settings and
     * drop each other's change. Kinds 0 to 3 are the gap, volume-key, right-to-left and keep-on
     * switches; any other kind sets the reading mode.
     */
    public static synchronized void post(ToggleEvent event) {
        ReaderSettings s = (ReaderSettings) SettingsPrefs.modeState.getValue();
        boolean v = event.value;
        SharedPreferences.Editor editor = SettingsPrefs.prefs.edit();
        switch (event.kind) {
            case 0:
                editor.putBoolean("gap", v);
                s = ReaderSettings.copy(s, null, false, false, false, 0, v, 31);
                break;
            case 1:
                editor.putBoolean("volume_keys", v);
                s = ReaderSettings.copy(s, null, false, false, v, 0, false, 55);
                break;
            case 2:
                editor.putBoolean("rtl", v);
                s = ReaderSettings.copy(s, null, v, false, false, 0, false, 61);
                break;
            case 3:
                editor.putBoolean("keep_on", v);
                s = ReaderSettings.copy(s, null, false, v, false, 0, false, 59);
                break;
            default:
                // true selects Webtoon and false selects Paged; the mode is saved by its enum
                // constant name, so renaming a ReadingMode constant changes what is stored.
                ReadingMode mode = v ? ReadingMode.Webtoon : ReadingMode.Paged;
                editor.putString("mode", mode.name());
                s = ReaderSettings.copy(s, mode, false, false, false, 0, false, 62);
                break;
        }
        editor.apply();
        SettingsPrefs.modeState.setValue(null, s);
    }
}
