/*
 * Static holders for the settings: the preferences handle, plus state objects seeded with default
 * reader settings and an empty search history.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The app settings: the "settings" SharedPreferences (set by ManhuaApp before any read), the
 * reader settings and the search history as flows.
 */
public final class SettingsPrefs {
    public static SharedPreferences prefs;
    public static final MutableState2 modeState =
            FlowUtils.createState(new ReaderSettings(ReadingMode.Webtoon, false, true, true, 6, false));
    public static final MutableState2 searchHistory = FlowUtils.createState(EmptyList.INSTANCE);

    private SettingsPrefs() {
    }

    /** Image disk cache limit in MB ("cache_mb", 256..4096, default 1024). */
    public static int cacheLimitMb() {
        // A missing prefs object gives the default, and stored values are clamped, so 100 becomes
        // 256 and 8000 becomes 4096.
        int mb = prefs == null ? 1024 : prefs.getInt("cache_mb", 1024);
        return Math.max(256, Math.min(4096, mb));
    }
}
