// Stand-in for Material3's ColorScheme: the theme's colours (Compose-packed longs). The app reads it
// as ColorPalette, AppColors and through x31.q, under full names and short ones (s = onSurfaceVariant,
// w = error); the one light scheme (LIGHT) is an AppColors, so it fits each name.
package unnamed;

public class ColorPalette {
    /** The light scheme: dark text on light surfaces, an indigo accent. */
    public static final AppColors LIGHT = new AppColors();

    public final long primary = ColorValue.pack(0xFF3F51B5);
    public final long onPrimary = ColorValue.pack(0xFFFFFFFF);
    public final long primaryContainer = ColorValue.pack(0xFFDDE1FF);
    public final long secondary = ColorValue.pack(0xFF5A5D72);
    public final long secondaryContainer = ColorValue.pack(0xFFDFE1F9);
    public final long onSecondaryContainer = ColorValue.pack(0xFF171B2C);
    public final long background = ColorValue.pack(0xFFFBFBFF);
    public final long surface = ColorValue.pack(0xFFFBFBFF);
    public final long surfaceVariant = ColorValue.pack(0xFFE2E1EC);
    public final long surfaceContainerHigh = ColorValue.pack(0xFFEBEBF3);
    public final long onSurface = ColorValue.pack(0xFF1B1B21);
    public final long onSurfaceVariant = ColorValue.pack(0xFF5B5D6B);
    public final long outline = ColorValue.pack(0xFF767680);
    public final long outlineVariant = ColorValue.pack(0xFFC6C5D0);
    public final long error = ColorValue.pack(0xFFBA1A1A);
    public final long onError = ColorValue.pack(0xFFFFFFFF);
    public final long errorContainer = ColorValue.pack(0xFFFFDAD6);
    public final long onErrorContainer = ColorValue.pack(0xFF410002);

    /** The scaffold's container colour (the background). */
    public final long containerColor = background;
    /** Secondary text. */
    public final long muted = onSurfaceVariant;
    // Short names the app's files use.
    public final long s = onSurfaceVariant;
    public final long w = error;

    ColorPalette() {
    }

    /** The colour of a role. */
    public long colorOf(ColorRole role) {
        return role.colorIn(this);
    }

    /** The content colour that goes on a container colour (onSurface when none matches). */
    public long contentColorFor(long container) {
        if (container == primary) {
            return onPrimary;
        }
        if (container == secondaryContainer) {
            return onSecondaryContainer;
        }
        if (container == error) {
            return onError;
        }
        if (container == errorContainer) {
            return onErrorContainer;
        }
        // Only four containers are matched and any other gives onSurface; Material3's
        // ColorScheme.contentColorFor also matches secondary, background, surface and the other
        // container roles, and gives Color.Unspecified when none matches.
        return onSurface;
    }
}
