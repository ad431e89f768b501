// Stand-in for Compose text TextStyle as DetailContent names it; see TextStyle.
package unnamed;

public class sf2 extends TextStyle {
    public sf2(long color, long fontSize, WeightInfo fontWeight, SlantInfo fontStyle, long lineHeight,
            long letterSpacing, int textAlign) {
        super(color, fontSize, fontWeight, fontStyle, lineHeight, letterSpacing, textAlign);
    }
}
