// Stand-in for Compose's PaddingValues as DetailContent names it (Scaffold's inner padding).
package unnamed;

public class kf1 extends ContentPadding {
    public kf1(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
