// Stand-in for a merged Function2 lambda class. Kind 24 (AppUtils) is a semantics merge policy:
// the parent's value wins, the child's fills in a missing one. Kinds 12-16 (ColorUtils) are the
// save functions of the text savers; this stand-in's rememberSaveable never saves, so they are
// not written (they would need the text-style value classes).
package unnamed;

public final class ColorSupplier implements Combiner {
    public final byte kind;

    public ColorSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 24:
                return first != null ? first : second;
            default:
                throw new UnsupportedOperationException("ColorSupplier kind " + kind + " (text saver) is not written");
        }
    }
}
