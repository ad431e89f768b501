// Stand-in for Compose's Row measure policy as DetailContent names it; the row policies are cv1.
package unnamed;

public final class cv1 extends RowMeasurePolicy {
    public cv1(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        super(arrangement, alignment);
    }
}
