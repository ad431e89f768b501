// Stand-in for androidx.activity SystemBarStyle as MainActivity builds it; see BarStyle. Also the
// default fraction of fillMaxSize() that PolicyKind reads here.
package unnamed;

public class ThemeColors extends BarStyle {
    /** fillMaxSize()'s default fraction: the whole size. */
    public static final float defaultFill = 1.0F;

    public ThemeColors(int lightScrim, int darkScrim, Object detectDarkMode) {
        super(lightScrim, darkScrim, detectDarkMode);
    }
}
