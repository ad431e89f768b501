// Stand-in for a listener of a request target with its callback (unidentified).
package unnamed;

public final class fc1 {
    public final hf target;
    public final gc1 callback;

    public fc1(hf target, gc1 callback) {
        this.target = target;
        this.callback = callback;
    }
}
