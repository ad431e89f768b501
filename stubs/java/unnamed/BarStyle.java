// Stand-in for androidx.activity SystemBarStyle: the scrim colours of a system bar for a light and
// a dark theme, and the function (a kotlin Function1 of Resources -> Boolean) that tells which
// applies. ThemeColors is its other name.
package unnamed;

import kotlin.jvm.functions.Function1;

public class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Object detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, Object detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(android.content.res.Resources resources) {
        return (Boolean) ((Function1) detectDarkMode).invoke(resources);
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
