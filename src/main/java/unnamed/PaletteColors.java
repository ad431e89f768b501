/*
 * Colour constants with the ARGB value shifted left 32 bits into the upper half of a long; the
 * private constructor keeps the class from being instantiated.
 */
package unnamed;

/** The app's fixed colours (Compose colours: ARGB in the high 32 bits), used by the dark reader. */
public final class PaletteColors {
    public static final long white = 0xFFFFFFFFL << 32;
    public static final long black = 0xFF000000L << 32;
    /** Text of a failed page on the black reader background. */
    public static final long error = 0xFFFF8A80L << 32;
    /** Spinner of a loading page. */
    public static final long accent = 0xFF90CAF9L << 32;

    private PaletteColors() {
    }
}
