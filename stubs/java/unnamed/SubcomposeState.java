// Stand-in for Compose's SubcomposeLayoutState: its setters keep the state, parent context and measure
// policy on the node. Subcomposition during measure is not provided: the node measures as a Box.
package unnamed;

public final class SubcomposeState {
    public final Object reusePolicy;
    public Object root;
    public Object context;
    public Object policy;

    public final nq setRoot = (node, value) -> {
        root = node;
        return Unit.INSTANCE;
    };
    public final nq setContext = (node, value) -> {
        context = value;
        return Unit.INSTANCE;
    };
    public final nq setPolicy = (node, value) -> {
        policy = value;
        return Unit.INSTANCE;
    };

    public SubcomposeState(Object reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}
