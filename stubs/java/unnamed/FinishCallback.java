// Stand-in for the per-frame block handed to animateTo (kind 0 does nothing).
package unnamed;

public final class FinishCallback implements Task {
    public final int kind;

    public FinishCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
