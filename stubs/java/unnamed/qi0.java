// Stand-in for foundation's GridItemSpan: the number of cells an item takes (a, as a long).
package unnamed;

public final class qi0 {
    public final long a;

    public qi0(long span) {
        this.a = span;
    }
}
