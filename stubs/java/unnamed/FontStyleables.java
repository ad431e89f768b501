// Stand-in for androidx.core's font styleables (R.styleable.FontFamily, FontFamilyFont,
// FontFamily fallback) as the font XML parser reads them. The index order is androidx.core's; the
// app has no androidx attributes of its own, so the framework android:font* attributes fill the
// slots that have one (provider authority, certs, package, query; the font attributes) and the
// rest are 0 (never set).
package unnamed;

public final class FontStyleables {
    /** authority, certs, fallbackQuery, fetchStrategy, fetchTimeout, package, query, systemFontFamily. */
    public static final int[] fontFamily = {
            android.R.attr.fontProviderAuthority, android.R.attr.fontProviderCerts, 0,
            0, 0,
            android.R.attr.fontProviderPackage, android.R.attr.fontProviderQuery, 0};
    /** android:font, fontWeight, fontStyle, ttcIndex, fontVariationSettings, then the app-namespace five. */
    public static final int[] font = {
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings, 0, 0, 0, 0, 0};
    /** query, name, variant. */
    public static final int[] fallback = {0, 0, 0};

    private FontStyleables() {
    }
}
