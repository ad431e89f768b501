/*
 * Returns its argument unchanged, so positions are compared by their own equals; the kind field
 * plays no part.
 */
package unnamed;

/** The key a reader position is compared by in the positions flow (kind 23): the position itself. */
public final class Serializer implements ComposeFunction {
    public final int kind;

    public Serializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object position) {
        return position;
    }
}
