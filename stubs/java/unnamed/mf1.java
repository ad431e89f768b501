// Stand-in for Compose's PaddingValues(start, top, end, bottom) as DetailContent builds it.
package unnamed;

public final class mf1 extends kf1 {
    public mf1(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
