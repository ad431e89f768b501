// Stand-in for a wrapper of an o7 (unidentified).
package unnamed;

public final class l7 {
    public final o7 value;
    public final byte kind;

    public l7(o7 value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
