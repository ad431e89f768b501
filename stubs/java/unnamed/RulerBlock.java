// Stand-in for the rulers block of a layoutWithRulers lambda; rulers are not provided here.
package unnamed;

public final class RulerBlock implements Task {
    public final byte kind;

    public RulerBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
