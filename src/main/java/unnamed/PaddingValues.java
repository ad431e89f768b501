/*
 * Holds fixed padding and height defaults, built once when the class loads.
 */
package unnamed;

public abstract class PaddingValues {

    public static final ContentPadding TextFieldPadding;

    public static final ContentPadding ButtonPadding;

    public static final float TallHeight;

    public static final float ShortHeight;


    static {
        float max = DimenDefaults.defaultPaddingH;
        float vertical = DimenDefaults.defaultPaddingV;
        // Combines the two DimenDefaults values with 8 in the second and fourth slots.
        TextFieldPadding = new ContentPadding(max, 8.0f, vertical, 8.0f);
        // Only the vertical default is checked, and only after the padding object is built.
        if (!(vertical >= 0.0f)) {
            ContinuationUtils.illegalArgument("Padding must be non-negative");
        }
        ButtonPadding = new ContentPadding(12.0f, 8.0f, 12.0f, 8.0f);
        if (!(8.0f >= 0.0f & 8.0f >= 0.0f)) {
            ContinuationUtils.illegalArgument("Padding must be non-negative");
        }
        // These evaluate to 58 and 40.
        TallHeight = 48.0f + 10.0f;
        ShortHeight = 24.0f + 16.0f;
    }
}
