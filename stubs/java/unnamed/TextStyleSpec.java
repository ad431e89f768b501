// Stand-in for Compose text TextStyle as most files name it; see TextStyle. Typography builds its
// styles as TextStyleSpec, so they go wherever TextStyle, sf2 or TextStyleSpec is taken.
package unnamed;

public class TextStyleSpec extends sf2 {
    public TextStyleSpec(long color, long fontSize, WeightInfo fontWeight, SlantInfo fontStyle, long lineHeight,
            long letterSpacing, int textAlign) {
        super(color, fontSize, fontWeight, fontStyle, lineHeight, letterSpacing, textAlign);
    }

    /** Size and line height in sp, weight 1..1000 (0 leaves it). */
    public TextStyleSpec(float fontSizeSp, int weight, float lineHeightSp) {
        this(ColorValue.UNSPECIFIED, TimeInfo.sp(fontSizeSp), weight > 0 ? new WeightInfo(weight) : null, null,
                TimeInfo.sp(lineHeightSp), TimeInfo.UNSPECIFIED, ColorInfo.UNSPECIFIED);
    }
}
