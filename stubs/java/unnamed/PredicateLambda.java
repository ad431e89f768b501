// Stand-in for the element predicate of Compose's materializeModifier ("is not a composed modifier"):
// true for every element here.
package unnamed;

public final class PredicateLambda implements Task {
    public final byte kind;

    public PredicateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return Boolean.TRUE;
    }
}
