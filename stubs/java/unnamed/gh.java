// Stand-in for a holder of a packed placement offset (t: x in the high 32 bits, y in the low).
package unnamed;

public final class gh {
    public long t;

    public gh(long t) {
        this.t = t;
    }
}
