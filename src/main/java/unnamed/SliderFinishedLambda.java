/*
 * Writes the final slider value to the shared preferences once the drag ends, clamped to that
 * setting's range.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * A settings slider let go. Kind 1 saves the preload count ("preload", 2..15) into the reader
 * settings; kind 0 saves the image cache limit ("cache_mb", MB), used from the next start.
 */
public final class SliderFinishedLambda implements EffectBlock {
    public final ParcelableFloatState state;
    public final byte kind;

    public SliderFinishedLambda(ParcelableFloatState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        SharedPreferences prefs = SettingsPrefs.prefs;
        // The value is rounded first, so 5.6 becomes 6; out-of-range values are then clamped, so
        // 20 becomes 15.
        int value = Math.round(state.getFloatValue());
        if (kind == 1) {
            value = Math.max(2, Math.min(15, value));
            // Without prefs nothing is saved, but the live reader settings below are still
            // updated.
            if (prefs != null) {
                prefs.edit().putInt("preload", value).apply();
            }
            ReaderSettings settings = (ReaderSettings) SettingsPrefs.modeState.getValue();
            // Publishes a copy of the current reader settings carrying the new preload count, so
            // the change applies without reloading preferences.
            SettingsPrefs.modeState.setValue(ReaderSettings.copy(settings, null, false, false, false, value, false, 47));
        } else {
            // Any kind other than 1 takes this branch: the cache limit is clamped to 256..4096 and
            // only saved.
            value = Math.max(256, Math.min(4096, value));
            if (prefs != null) {
                prefs.edit().putInt("cache_mb", value).apply();
            }
        }
        return UnitValue.INSTANCE;
    }
}
