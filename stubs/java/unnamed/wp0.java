// Stand-in for a pair of a yy0 and an l7 (unidentified).
package unnamed;

public final class wp0 {
    public final yy0 first;
    public final l7 second;

    public wp0(yy0 first, l7 second) {
        this.first = first;
        this.second = second;
    }
}
