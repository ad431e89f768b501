/*
 * Value holder for one colour, kept as a long exactly as given and never changed after
 * construction.
 */
package unnamed;

/** A coloured placeholder bar (SourceActionLambda case 0): the Compose-packed colour it is drawn in. */
public final class ImageSource {
    public final long color;

    public ImageSource(long color) {
        this.color = color;
    }
}
