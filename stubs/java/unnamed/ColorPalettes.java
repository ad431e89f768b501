// Stand-in for Material3's LocalColorScheme and contentColorFor as CommonUtils.kt calls them.
package unnamed;

public final class ColorPalettes {
    public static final LocalKey localPalette = ColorLocals.local;

    private ColorPalettes() {
    }

    /** The content colour for a container colour of the current scheme. */
    public static long contentColorFor(long containerColor, Composer composer) {
        // Unmatched colours give onSurface; Material3 falls back to LocalContentColor.
        return ThemeAccess.colors(composer).contentColorFor(containerColor);
    }
}
