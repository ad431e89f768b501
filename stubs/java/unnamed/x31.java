// Stand-in for Material3's MaterialTheme as DetailContent names it: v = typography, q = colorScheme.
package unnamed;

public final class x31 extends ThemeAccess {
    private x31() {
    }

    public static TypeScale v(Composer composer) {
        return typography(composer);
    }

    public static ColorPalette q(Composer composer) {
        return colors(composer);
    }
}
