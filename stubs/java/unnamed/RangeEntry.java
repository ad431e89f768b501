// Stand-in for Compose text AnnotatedString.Range: an item over a range of the text.
package unnamed;

public final class RangeEntry {
    public final Object item;
    public final IndexRange range;

    public RangeEntry(Object item, IndexRange range) {
        this.item = item;
        this.range = range;
    }
}
