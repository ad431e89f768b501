// Stand-in for Material3's TypographyKeyTokens: a text style of the typography; styleIn reads it.
package unnamed;

/**
 * Has ten of Material3's fifteen TypographyKeyTokens, lacking the display styles and the larger
 * headline sizes.
 */
public enum TypographyToken {
    HeadlineSmall,
    TitleLarge,
    TitleMedium,
    TitleSmall,
    BodyLarge,
    BodyMedium,
    BodySmall,
    LabelLarge,
    LabelMedium,
    LabelSmall;

    public TextStyleSpec styleIn(TypeScale type) {
        switch (this) {
            case HeadlineSmall:
                return type.headlineSmall;
            case TitleLarge:
                return type.titleLarge;
            case TitleMedium:
                return type.titleMedium;
            case TitleSmall:
                return type.titleSmall;
            case BodyLarge:
                return type.bodyLarge;
            case BodyMedium:
                return type.bodyMedium;
            case BodySmall:
                return type.bodySmall;
            case LabelLarge:
                return type.labelLarge;
            case LabelMedium:
                return type.labelMedium;
            default:
                return type.labelSmall;
        }
    }
}
