// Stand-in for Material3's ColorSchemeKeyTokens: a colour role of the colour scheme. colorIn reads the
// role's colour from a palette (ColorPalette).
package unnamed;

/**
 * Thirteen roles only; Material3's ColorSchemeKeyTokens also has Tertiary, PrimaryContainer, Scrim
 * and more.
 */
public enum ColorRole {
    Primary,
    OnPrimary,
    Secondary,
    SecondaryContainer,
    OnSecondaryContainer,
    Background,
    Surface,
    SurfaceContainerHigh,
    OnSurface,
    OnSurfaceVariant,
    Outline,
    OutlineVariant,
    Error;

    /** The colour of this role in the palette (a Compose-packed colour). */
    public long colorIn(ColorPalette palette) {
        switch (this) {
            case Primary:
                return palette.primary;
            case OnPrimary:
                return palette.onPrimary;
            case Secondary:
                return palette.secondary;
            case SecondaryContainer:
                return palette.secondaryContainer;
            case OnSecondaryContainer:
                return palette.onSecondaryContainer;
            case Background:
                return palette.background;
            case Surface:
                return palette.surface;
            case SurfaceContainerHigh:
                return palette.surfaceContainerHigh;
            case OnSurface:
                return palette.onSurface;
            case OnSurfaceVariant:
                return palette.onSurfaceVariant;
            case Outline:
                return palette.outline;
            case OutlineVariant:
                return palette.outlineVariant;
            default:
                return palette.error;
        }
    }
}
