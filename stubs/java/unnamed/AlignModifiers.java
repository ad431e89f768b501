// Stand-in for Compose's BoxScope.align(alignment) (called without a receiver): parent data for a Box.
package unnamed;

/**
 * Takes any object as the alignment; Compose's BoxScope.align takes only an Alignment.
 */
public final class AlignModifiers {
    private AlignModifiers() {
    }

    public static i51 align(Object alignment) {
        return new BoxAlign(alignment);
    }

    public static i51 align(Modifier modifier, Object alignment) {
        return modifier.then(new BoxAlign(alignment));
    }

    public static final class BoxAlign extends Modifier.Element {
        public final Object alignment;

        public BoxAlign(Object alignment) {
            this.alignment = alignment;
        }

        @Override
        public void apply(Modifier.Applied a) {
            a.boxAlign = alignment;
        }
    }
}
