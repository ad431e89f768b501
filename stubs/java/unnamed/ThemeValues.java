// Stand-in for Material3's MaterialTheme.shapes as CommonUtils.kt reads it.
package unnamed;

public final class ThemeValues {
    public static final Shapes DEFAULT = new Shapes();

    private ThemeValues() {
    }

    public static Shapes shapes(Composer composer) {
        // The composer is ignored and the default shapes always come back, unlike
        // MaterialTheme.shapes, which reads the theme's shapes.
        return DEFAULT;
    }

    /** Material3's Shapes. */
    public static final class Shapes {
        public final Shape extraSmallShape = ShapeRole.CornerExtraSmall.shape;
        public final Shape smallShape = ShapeRole.CornerSmall.shape;
        public final Shape mediumShape = ShapeRole.CornerMedium.shape;
        public final Shape largeShape = ShapeRole.CornerLarge.shape;
        public final Shape extraLargeShape = ShapeRole.CornerExtraLarge.shape;
    }
}
