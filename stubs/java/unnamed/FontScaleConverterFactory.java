// Stand-in for Compose unit FontScaleConverterFactory.forScale: a non-linear converter for large font
// scales. This stand-in keeps font scaling linear, so it has none (null) and callers fall back to
// LinearFontScaleConverter.
package unnamed;

public final class FontScaleConverterFactory {
    private FontScaleConverterFactory() {
    }

    public static FontScaleConverter forScale(float fontScale) {
        return null;
    }
}
