// Stand-in for Material3's Typography: the theme's text styles (sizes in sp, no colour, so text takes
// the content colour). The files read it under the names TypeScale, AppTypography, TypographyStyles and
// im2, with full names, the app's names (bodyStyle, titleStyle, captionStyle) and short ones (h, i, l, o);
// the one scale (DEFAULT) is an im2, so it fits each name.
package unnamed;

public class TypeScale {
    public static final im2 DEFAULT = new im2();

    /**
     * The sizes, weights and line heights match Material3's defaults, but letter spacing is left
     * unset, while Material3 gives most of these styles a small positive tracking.
     */
    public final TextStyleSpec headlineSmall = new TextStyleSpec(24.0F, 400, 32.0F);
    public final TextStyleSpec titleLarge = new TextStyleSpec(22.0F, 400, 28.0F);
    public final TextStyleSpec titleMedium = new TextStyleSpec(16.0F, 500, 24.0F);
    public final TextStyleSpec titleSmall = new TextStyleSpec(14.0F, 500, 20.0F);
    public final TextStyleSpec bodyLarge = new TextStyleSpec(16.0F, 400, 24.0F);
    public final TextStyleSpec bodyMedium = new TextStyleSpec(14.0F, 400, 20.0F);
    public final TextStyleSpec bodySmall = new TextStyleSpec(12.0F, 400, 16.0F);
    public final TextStyleSpec labelLarge = new TextStyleSpec(14.0F, 500, 20.0F);
    public final TextStyleSpec labelMedium = new TextStyleSpec(12.0F, 500, 16.0F);
    public final TextStyleSpec labelSmall = new TextStyleSpec(11.0F, 500, 16.0F);

    public final TextStyleSpec bodyStyle = bodyMedium;
    public final TextStyleSpec titleStyle = titleMedium;
    public final TextStyleSpec captionStyle = bodySmall;
    public final TextStyleSpec h = titleMedium;
    public final TextStyleSpec i = titleSmall;
    public final TextStyleSpec l = bodySmall;
    public final TextStyleSpec o = labelSmall;

    TypeScale() {
    }

    public TextStyleSpec styleOf(TypographyToken token) {
        return token.styleIn(this);
    }
}
