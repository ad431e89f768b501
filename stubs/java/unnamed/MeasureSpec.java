// Stand-in for a merged lambda singleton the lazy list's sticky-header layout is given (only tested
// against null).
package unnamed;

public final class MeasureSpec {
    public final byte kind;

    public MeasureSpec(byte kind) {
        this.kind = kind;
    }
}
