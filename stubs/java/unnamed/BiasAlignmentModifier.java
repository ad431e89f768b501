// Stand-in for Compose's HorizontalAlignElement (ColumnScope.align): parent data for a Column.
package unnamed;

public final class BiasAlignmentModifier extends Modifier.Element {
    public final Object alignment;

    public BiasAlignmentModifier(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public void apply(Modifier.Applied a) {
        // Unlike HorizontalAlignElement, this accepts any alignment and files it by its type.
        if (alignment instanceof HorizontalAlignment) {
            a.horizontalAlign = alignment;
        } else if (alignment instanceof VerticalAlignment) {
            a.verticalAlign = alignment;
        } else {
            a.boxAlign = alignment;
        }
    }
}
