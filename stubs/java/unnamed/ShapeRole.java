// Stand-in for Material3's ShapeKeyTokens: a corner size of the shape scheme. ShapeRole <- ShapeToken are
// its names; the constants are ShapeTokens so they fit both.
package unnamed;

public class ShapeRole {
    public static final ShapeToken CornerExtraSmall = new ShapeToken("CornerExtraSmall", 4.0F, -1);
    public static final ShapeToken CornerSmall = new ShapeToken("CornerSmall", 8.0F, -1);
    public static final ShapeToken CornerMedium = new ShapeToken("CornerMedium", 12.0F, -1);
    public static final ShapeToken CornerLarge = new ShapeToken("CornerLarge", 16.0F, -1);
    public static final ShapeToken CornerExtraLarge = new ShapeToken("CornerExtraLarge", 28.0F, -1);
    public static final ShapeToken CornerFull = new ShapeToken("CornerFull", 0.0F, 50);

    public final String name;
    /** The shape this token stands for. */
    public final Shape shape;

    ShapeRole(String name, float radiusDp, int percent) {
        this.name = name;
        this.shape = percent >= 0 ? Shape.roundedPercent(percent) : Shape.rounded(radiusDp);
    }

    @Override
    public String toString() {
        return name;
    }
}
