// Stand-in for Material3 ScaffoldLayout's content padding holder: the padding the body content gets.
// The body is placed between the bars here, so it needs none.
package unnamed;

public final class MeasureCache {
    public kf1 padding = new kf1(0.0F, 0.0F, 0.0F, 0.0F);

    public MeasureCache() {
    }
}
