// Stand-in for Material3's Text as DetailContent names it (b); see TextComposables.
package unnamed;

/**
 * Its b takes no fontWeight, fontFamily, textAlign or onTextLayout, which Material3's Text
 * accepts.
 */
public final class ze2 extends TextComposables {
    private ze2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
