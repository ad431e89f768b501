// Stand-in for the holder of an onDispose result (OpcodeDispatcher case 1 disposes it).
package unnamed;

public class Holder {
    public Disposable disposable;

    public Holder(Disposable disposable) {
        this.disposable = disposable;
    }
}
