// Stand-in for a DisposableEffectResult whose onDispose block is empty (TaskDispatcher case 2
// builds it after showing a popup).
package unnamed;

public final class v7 implements Disposable {
    public final byte kind;

    public v7(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
