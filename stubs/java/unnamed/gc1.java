// Stand-in for a callback of a request target (unidentified).
package unnamed;

public final class gc1 {
    public final hf target;
    public final Object value;

    public gc1(hf target, Object value) {
        this.target = target;
        this.value = value;
    }
}
