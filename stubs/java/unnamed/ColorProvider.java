// Stand-in for Material3's colour-token lookup (ColorSchemeKeyTokens.value): the token's colour in
// the current scheme.
package unnamed;

public final class ColorProvider {
    private ColorProvider() {
    }

    public static long resolve(ColorRole token, Composer composer) {
        return ThemeAccess.colors(composer).colorOf(token);
    }
}
