// Stand-in for foundation text's default lambdas (20: onTextLayout, which does nothing).
package unnamed;

public final class SimpleLambda implements ComposeFunction {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object arg) {
        return Unit.INSTANCE;
    }
}
