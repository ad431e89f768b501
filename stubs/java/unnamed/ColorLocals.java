// Stand-in for Material3's LocalColorScheme under the names the files read it by (local, CURRENT,
// localColors): one local whose default is the light scheme.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ColorLocals {
    /**
     * Defaults to this indigo scheme rather than Material3's lightColorScheme().
     */
    public static final LocalKey local = new LocalKey((Function0<Object>) () -> ColorPalette.LIGHT);
    public static final LocalKey CURRENT = local;
    public static final LocalKey localColors = local;

    ColorLocals() {
    }
}
