// Stand-in for Compose text SpanStyle: the character-level part of a text style. The last int is
// Kotlin's defaults mask (bit 5 fontFamily, bits 14/15 platform and draw style), which only leaves
// those unset.
package unnamed;

public final class SpanInfo {
    public final long color;
    public final long fontSize;
    public final WeightInfo fontWeight;
    public final SlantInfo fontStyle;
    public final SynthesisInfo fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final ShiftInfo baselineShift;
    public final TransformInfo textGeometricTransform;
    public final LocaleSet localeList;
    public final long background;
    public final DecorationInfo textDecoration;
    public final ShadowInfo shadow;

    public SpanInfo(long color, long fontSize, WeightInfo fontWeight, SlantInfo fontStyle, SynthesisInfo fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, ShiftInfo baselineShift,
            TransformInfo textGeometricTransform, LocaleSet localeList, long background, DecorationInfo textDecoration,
            ShadowInfo shadow, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        // Only bit 5 of mask is applied: a value under any other set bit is kept as passed, where
        // Kotlin would use the default.
        this.fontFamily = (mask & 32) != 0 ? null : fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
    }
}
