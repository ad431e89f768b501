// Stand-in for the unidentified factory lambda of SharedState's holder (kind 15); nothing reads
// that holder, so the lambda is never called.
package unnamed;

public final class SelectorFunction {
    public final byte kind;

    public SelectorFunction(byte kind) {
        this.kind = kind;
    }
}
