/*
 * Holds two dp constants for that strip; the private constructor prevents instances.
 */
package unnamed;

/** Sizes (dp) of the placeholder strip a page shows while it has no image. */
public final class Dimens {
    public static final float ROW_PADDING = 2.0F;
    public static final float ROW_HEIGHT = 240.0F;

    private Dimens() {
    }
}
