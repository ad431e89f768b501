/*
 * Font family whose only behavior here is its fixed string label.
 */
package unnamed;

public final class SansSerifFontFamily extends FontFamilyBase {

    @Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }

}
